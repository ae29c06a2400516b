/*
 * Concrete binding for fragment_preview. A static table gives each view id a slot in the array
 * that mapBindings fills from the root, with the root itself in slot 0. The private constructor
 * casts each slot to its field type and passes it up, then tags the root and calls invalidateAll.
 * No variables or observable fields are declared here, so the dirty-flag cycle only sets a single
 * bit and clears it again.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must match the indices read in the private constructor: pager is 1, so
    // bindings[1] becomes pager, and so on through current_page_label at 13.
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.top_ui_container, 2);
    sViewsWithIds.put(R.id.back_button, 3);
    sViewsWithIds.put(R.id.papername, 4);
    sViewsWithIds.put(R.id.date, 5);
    sViewsWithIds.put(R.id.crop_button, 6);
    sViewsWithIds.put(R.id.fav_button, 7);
    sViewsWithIds.put(R.id.bookmark_button, 8);
    sViewsWithIds.put(R.id.seekbar_layout, 9);
    sViewsWithIds.put(R.id.recycler, 10);
    sViewsWithIds.put(R.id.grid_button, 11);
    sViewsWithIds.put(R.id.seekbar, 12);
    sViewsWithIds.put(R.id.current_page_label, 13);
  }

  /**
   * -1 has every bit set. invalidateAll narrows it to 0x1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the slot count: the root at 0 plus the thirteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[10]
        , (com.warkiz.widget.IndicatorSeekBar) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // The root's tag is cleared once the views are mapped. setRootTag then records this binding on
    // the view tree so the library can find it from root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used, because no variable or field here can change independently.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once, so repeated invalidations fold into
    // one pass.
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
      // Accepts every id without storing anything, since no field here holds a variable.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate. Resetting the flags is what makes
        // hasPendingBindings return false afterwards.
        mDirtyFlags = 0;
    }
  }
}
