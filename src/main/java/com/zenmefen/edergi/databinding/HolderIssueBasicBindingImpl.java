/*
 * Loads an Issue's poster into the thumbnail of holder_issue_basic. setIssue and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. Later, executeBindings takes and clears those bits
 * under the lock, and if any were set it calls loadResized with the poster, the resolution factor
 * and a placeholder drawable. Bit 0x1 means the issue changed and bit 0x2 means everything is
 * stale, and both lead to the same image load.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.data.model.entity.content.Issue;
import com.zenmefen.edergi.extensions.ImageViewExtensionsKt;

public class HolderIssueBasicBindingImpl extends HolderIssueBasicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root card of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  private final CardView mboundView0;

  /**
   * Starts at -1, every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public HolderIssueBasicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 2-slot array. The private constructor casts slot 0 to the root CardView
    // and slot 1 to the thumbnail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HolderIssueBasicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
    );
    this.mboundView0 = (CardView) bindings[0];
    // Tags are cleared once the views are mapped, and setRootTag then links this binding to the
    // root view.
    this.mboundView0.setTag(null);
    this.thumbnail.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings loads the thumbnail even if setIssue is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assignment, not OR, so any earlier bits are replaced. The 0x2 bit still falls inside
          // the 0x3 mask that executeBindings tests.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit set by setIssue or invalidateAll has not yet been consumed by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of the "issue" variable
    if (1 == variableId) {
      setIssue((Issue) variable);
    }
    else {
      // Any other id is left unhandled, and false tells the caller that this binding has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIssue(@Nullable Issue Issue) {
    this.mIssue = Issue;
    synchronized(this) {
      // OR keeps a pending 0x2 bit, so an invalidate that has not yet been applied is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the issue variable, the same id that setVariable dispatches on.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so there is never a change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and cleared under the lock. A setIssue that lands during binding
      // then sets fresh bits and triggers another pass rather than being wiped.
      mDirtyFlags = 0;
    }
    String issuePoster = null;
    // If the issue is null, the defaults stand and loadResized receives a null poster and a factor
    // of 0.
    float issueResolutionFactor = 0f;
    Issue issue = mIssue;

    if ((dirtyFlags & 0x3L) != 0) {



        if (issue != null) {
          // read issue.poster
          issuePoster = issue.getPoster();
          // read issue.resolutionFactor
          issueResolutionFactor = issue.getResolutionFactor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: setIssue(x) sets 0x1, and 0x1 & 0x3 is 1, so the load runs. The placeholder
      // drawable is resolved from the thumbnail's context on every pass.
      ImageViewExtensionsKt.loadResized(this.thumbnail, issuePoster, 
      issueResolutionFactor,
      AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.placeholder_vertical_light));
    }
  }
}
