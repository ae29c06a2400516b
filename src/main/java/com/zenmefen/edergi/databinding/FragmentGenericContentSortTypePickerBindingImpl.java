/*
 * Concrete binding for the sort-type picker. mapBindings fills four slots, the root plus three
 * identified views, and passes them to the parent's fields, with the root exposed as
 * positionLayer. The only state is a dirty-flag word under the instance lock, which is set on
 * invalidation and cleared by a pass that updates no views.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public class FragmentGenericContentSortTypePickerBindingImpl extends FragmentGenericContentSortTypePickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the three ids take slots 1 to 3. For example,
   * R.id.sortingFilterRecyclerView is slot 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.sortingFilterRecyclerView, 3);
  }

  public FragmentGenericContentSortTypePickerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }private FragmentGenericContentSortTypePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in bindings[0] becomes positionLayer, the second argument in the parent's order.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    // The root's tag, already consumed by mapBindings, is cleared through positionLayer before
    // setRootTag links this binding to it.
    this.positionLayer.setTag(null);
    setRootTag(root);
    // Replaces the all-bits initial value with 0x1 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    boolean variableSet = true;
      // Nothing is stored, yet true is returned for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The binding pass only resets the flags, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
