/*
 * Holds typed references to the four views of the holder_related_issue layout: a favourite button,
 * a month label, a name label and a thumbnail. Instances are built by inflate, which creates the
 * tree from R.layout.holder_related_issue, or by bind, which wraps a view that already came from
 * that layout. The overloads without a component hand DataBindingUtil's default component to the
 * overloads that take one, and those call into ViewDataBinding.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderRelatedIssueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton favoriteBtn;

  @NonNull
  public final AppCompatTextView monthOfDate;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Receives the four child views already resolved from the root; the base class keeps the root,
   * the component and the observed field count.
   */
  protected HolderRelatedIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton favoriteBtn, AppCompatTextView monthOfDate, AppCompatTextView name,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteBtn = favoriteBtn;
    this.monthOfDate = monthOfDate;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  /**
   * With attachToRoot false, root is consulted only for layout params and the caller adds the
   * returned view to a parent itself.
   */
  @NonNull
  public static HolderRelatedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderRelatedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderRelatedIssueBinding>inflateInternal(inflater, R.layout.holder_related_issue, root, attachToRoot, component);
  }

  @NonNull
  public static HolderRelatedIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent, so the returned tree is unattached and the root element's layout_*
   * attributes have no container to resolve against.
   */
  @NonNull
  @Deprecated
  public static HolderRelatedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderRelatedIssueBinding>inflateInternal(inflater, R.layout.holder_related_issue, null, false, component);
  }

  /**
   * Meant only for a view inflated from holder_related_issue, since the bind call below is keyed
   * by that layout id.
   */
  public static HolderRelatedIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderRelatedIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderRelatedIssueBinding)bind(component, view, R.layout.holder_related_issue);
  }
}
