/*
 * Concrete binding for page_newspaper_headline. A static table maps the two view ids to slots 1
 * and 2 of the array filled by mapBindings, and slot 0 holds the root. The private constructor
 * casts the slots, keeps the root privately, tags it and calls invalidateAll. No variables are
 * declared, so the dirty flag only moves between set and cleared.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class PageNewspaperHeadlineBindingImpl extends PageNewspaperHeadlineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots must match the indices cast in the private constructor: pdfView is read from
    // bindings[1], spin_kit from bindings[2].
    sViewsWithIds.put(R.id.pdfView, 1);
    sViewsWithIds.put(R.id.spin_kit, 2);
  }
  /**
   * Root RelativeLayout from slot 0. The base class has no field for it, so it is held here only
   * to clear its tag.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * -1 sets every bit until invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PageNewspaperHeadlineBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PageNewspaperHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenmefen.edergi.ui.widget.PDFPlusView) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag after mapping, before setRootTag attaches this binding to the view
    // tree.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers the work to executeBindings, so several invalidations collapse into one pass.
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
      // Accepts any id but stores nothing, since no field here holds a variable.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound. Zeroing the flags lets hasPendingBindings report false.
        mDirtyFlags = 0;
    }
  }
}
