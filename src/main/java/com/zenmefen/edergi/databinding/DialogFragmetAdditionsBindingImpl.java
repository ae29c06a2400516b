/*
 * Concrete binding for the additions dialog. mapBindings fills eleven slots, the root plus ten
 * identified views, which are cast and passed to the parent's fields. Unlike a binding that keeps
 * the root privately, this one exposes the root as the public container field. Binding state is
 * one dirty-flag word under the instance lock, and it drives no view updates.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public class DialogFragmetAdditionsBindingImpl extends DialogFragmetAdditionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids start at slot 1 because slot 0 is the root. For example, R.id.pause_button is slot 8 and
   * becomes pauseButton.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.action_button, 3);
    sViewsWithIds.put(R.id.progress_container, 4);
    sViewsWithIds.put(R.id.progressbar, 5);
    sViewsWithIds.put(R.id.progress_text, 6);
    sViewsWithIds.put(R.id.buttons_container, 7);
    sViewsWithIds.put(R.id.pause_button, 8);
    sViewsWithIds.put(R.id.resume_button, 9);
    sViewsWithIds.put(R.id.cancel_button, 10);
  }

  public DialogFragmetAdditionsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }private DialogFragmetAdditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent constructor, so container takes bindings[0], the root itself,
    // in fifth position.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (LinearLayout) bindings[7]
        , (AppCompatImageButton) bindings[10]
        , (AppCompatImageButton) bindings[2]
        , (RelativeLayout) bindings[0]
        , (AppCompatImageButton) bindings[8]
        , (CardView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (RoundCornerProgressBar) bindings[5]
        , (RecyclerView) bindings[1]
        , (AppCompatImageButton) bindings[9]
        );
    // Because container is the root, its tag, which mapBindings has already read, is cleared
    // through the inherited field before setRootTag ties this binding to it.
    this.container.setTag(null);
    setRootTag(root);
    // Runs after the all-bits field initializer and leaves only bit 0 set, then requests the first
    // pass.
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
      // Checked under the lock that invalidateAll and executeBindings also use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, yet true is returned for any id.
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
      // The pass only resets the flags, because no bound expressions exist.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
