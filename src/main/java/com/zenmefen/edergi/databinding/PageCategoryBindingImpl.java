/*
 * Concrete page_category binding that finds its views through mapBindings and tracks whether a
 * rebind is pending with a dirty-flag field. sViewsWithIds gives each view id a slot in the
 * bindings array, and the private constructor casts each slot into the matching base-class field.
 * invalidateAll sets the flag and requests a rebind. executeBindings only clears the flag, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class PageCategoryBindingImpl extends PageCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root view, so ids start at 1; for example R.id.recycler maps to slot 3,
    // which becomes the recycler field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_button, 1);
    sViewsWithIds.put(R.id.discrete_scroll, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.save_button, 4);
    sViewsWithIds.put(R.id.tabbar_background, 5);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public PageCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots is the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PageCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, so no observable is watched; this is why onFieldChange can always
    // return false.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (DiscreteScrollView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    // Clears the root's tag, then setRootTag stores this binding on the root so later lookups on
    // that view find it.
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags happens under this lock, since rebinds can be requested
    // from a different thread.
    synchronized(this) {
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
    // Returns true for any id without storing the value; this binding has no variables to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
