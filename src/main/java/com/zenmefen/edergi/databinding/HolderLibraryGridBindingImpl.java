/*
 * Binding for holder_library_grid that finds the views and binds no data. Its id table decides
 * which slot of the mapped array each view lands in. The constructor hands those slots to the base
 * class, and executeBindings just clears the dirty flag.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class HolderLibraryGridBindingImpl extends HolderLibraryGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.thumbnail, 1);
    sViewsWithIds.put(R.id.issue_container, 2);
    sViewsWithIds.put(R.id.papername, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.fav_button, 5);
    sViewsWithIds.put(R.id.delete_mode_container, 6);
    sViewsWithIds.put(R.id.delete_button, 7);
  }

  private long mDirtyFlags = -1L;

  public HolderLibraryGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count, 8, must be one more than the highest slot in the table, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HolderLibraryGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order. For example, date
    // comes first from bindings[4], and the root layout comes from bindings[0].
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[4],
        (AppCompatImageButton) bindings[7],
        (RelativeLayout) bindings[6],
        (AppCompatImageButton) bindings[5],
        (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[0],
        (AppCompatTextView) bindings[3],
        (AppCompatImageView) bindings[1]);
    // Only the root's tag is cleared before setRootTag links this binding to it.
    this.libraryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // One bit suffices because the layout declares no variables.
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
    // Accepts every id and stores nothing, because there is no variable to set.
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
      // After this clear, hasPendingBindings reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
