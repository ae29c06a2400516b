/*
 * Concrete binding for the discovery dialog. A single mapBindings call finds the root and eleven
 * identified views, casts each one and hands them to the parent's public fields. There are no
 * variables or observed fields, so rebinding comes down to setting and clearing one dirty-flag
 * word under the instance lock.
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
import com.google.android.material.button.MaterialButton;

public class DialogFragmentDiscoveryBindingImpl extends DialogFragmentDiscoveryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot per view id, with the root in slot 0. For example, R.id.close_button sits in slot 11 and
   * becomes closeButton, the first constructor argument below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.papername, 1);
    sViewsWithIds.put(R.id.date, 2);
    sViewsWithIds.put(R.id.highlight_title, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.download_button_text, 5);
    sViewsWithIds.put(R.id.thumbnail, 6);
    sViewsWithIds.put(R.id.papername_bottom, 7);
    sViewsWithIds.put(R.id.date_bottom, 8);
    sViewsWithIds.put(R.id.download_button, 9);
    sViewsWithIds.put(R.id.issuethumbsmall, 10);
    sViewsWithIds.put(R.id.close_button, 11);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public DialogFragmentDiscoveryBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the eleven ids in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }private DialogFragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's alphabetical field order, so the slot indices
    // jump around: content is slot 4, date slot 2, thumbnail slot 6.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[11]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (MaterialButton) bindings[9]
        , (MaterialButton) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[10]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root is held only privately here. Its tag, already used by mapBindings, is cleared
    // before setRootTag links this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the field initializer, so the flags go from all bits set to 0x1 and a first
    // pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used, standing for "everything".
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are stored, yet every call reports true.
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
      // Clearing is the whole binding pass, since no expressions drive these views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
