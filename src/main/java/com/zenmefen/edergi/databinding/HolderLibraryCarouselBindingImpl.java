/*
 * Binding for holder_library_carousel that only locates views and binds no data. A static table
 * maps view ids to slots in the array that mapBindings fills, and the constructor casts those
 * slots into the base class fields. executeBindings only clears the dirty flag, because the
 * binding has no expressions to evaluate.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class HolderLibraryCarouselBindingImpl extends HolderLibraryCarouselBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.paper_cv, 1);
    sViewsWithIds.put(R.id.thumbnail, 2);
    sViewsWithIds.put(R.id.delete_mode_container, 3);
    sViewsWithIds.put(R.id.delete_button, 4);
    sViewsWithIds.put(R.id.issue_container, 5);
    sViewsWithIds.put(R.id.papername, 6);
    sViewsWithIds.put(R.id.date, 7);
    sViewsWithIds.put(R.id.fav_button, 8);
  }

  private long mDirtyFlags = -1L;

  public HolderLibraryCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 9 must cover the highest slot, 8, plus one. A smaller count would leave later
    // views out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HolderLibraryCarouselBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the id table, not the parameter order. For example, bindings[7] (date) is
    // passed first and bindings[2] (thumbnail) last.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[7],
        (AppCompatImageButton) bindings[4],
        (RelativeLayout) bindings[3],
        (AppCompatImageButton) bindings[8],
        (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[0],
        (CardView) bindings[1],
        (AppCompatTextView) bindings[6],
        (AppCompatImageView) bindings[2]);
    // Only the root's tag is cleared, and setRootTag then links this binding to it.
    this.libraryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A single bit is enough because there is no variable to track separately.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings false after the first pass.
      mDirtyFlags = 0;
    }
  }
}
