package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for holder_issue_group_container: the views with ids, as fields in their id order.
 */
public abstract class HolderIssueGroupContainerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout readHistoryBackground;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton seeAllButton;

  @NonNull
  public final AppCompatTextView showcasename;

  protected HolderIssueGroupContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout readHistoryBackground,
      RecyclerView recycler,
      MaterialButton seeAllButton,
      AppCompatTextView showcasename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readHistoryBackground = readHistoryBackground;
    this.recycler = recycler;
    this.seeAllButton = seeAllButton;
    this.showcasename = showcasename;
  }

  @NonNull
  public static HolderIssueGroupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_issue_group_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderIssueGroupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderIssueGroupContainerBinding>inflateInternal(inflater, R.layout.holder_issue_group_container, root, attachToRoot, component);
  }

  @NonNull
  public static HolderIssueGroupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_issue_group_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderIssueGroupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderIssueGroupContainerBinding>inflateInternal(inflater, R.layout.holder_issue_group_container, null, false, component);
  }

  public static HolderIssueGroupContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderIssueGroupContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderIssueGroupContainerBinding)bind(component, view, R.layout.holder_issue_group_container);
  }
}
