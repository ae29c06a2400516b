/*
 * Gives typed access to the views of the holder_issue_basic layout and to an Issue variable that
 * drives them. The static inflate overloads build the view tree from that layout, and the bind
 * overloads attach a binding to a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass implements setIssue and
 * decides when the thumbnail is redrawn; getIssue only returns whatever was last stored in mIssue.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.data.model.entity.content.Issue;

public abstract class HolderIssueBasicBinding extends ViewDataBinding {

  /**
   * Image view taken from the mapped layout. It is assigned once in the constructor and declared
   * non-null.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  @Bindable
  protected Issue mIssue;

  /**
   * The subclass passes the thumbnail it pulled from the mapped view array. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected HolderIssueBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setIssue(@Nullable Issue issue);

  @Nullable
  public Issue getIssue() {
    return mIssue;
  }

  @NonNull
  public static HolderIssueBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view to root. With false, root is used
    // only to resolve the layout parameters of the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderIssueBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderIssueBasicBinding>inflateInternal(inflater, R.layout.holder_issue_basic, root, attachToRoot, component);
  }

  @NonNull
  public static HolderIssueBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderIssueBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the top-level layout parameters in the layout
    // cannot be resolved against any parent.
    return ViewDataBinding.<HolderIssueBasicBinding>inflateInternal(inflater, R.layout.holder_issue_basic, null, false, component);
  }

  public static HolderIssueBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderIssueBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from holder_issue_basic.
    return (HolderIssueBasicBinding)bind(component, view, R.layout.holder_issue_basic);
  }
}
