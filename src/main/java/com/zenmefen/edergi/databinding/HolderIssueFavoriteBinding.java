package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Binding for holder_issue_favorite: the views with ids, as fields in their id order.
 */
public abstract class HolderIssueFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final RelativeLayout deleteModeContainer;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  protected HolderIssueFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatImageButton deleteButton,
      RelativeLayout deleteModeContainer, AppCompatTextView papername,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.deleteButton = deleteButton;
    this.deleteModeContainer = deleteModeContainer;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderIssueFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_issue_favorite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderIssueFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderIssueFavoriteBinding>inflateInternal(inflater, R.layout.holder_issue_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static HolderIssueFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_issue_favorite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderIssueFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderIssueFavoriteBinding>inflateInternal(inflater, R.layout.holder_issue_favorite, null, false, component);
  }

  public static HolderIssueFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderIssueFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderIssueFavoriteBinding)bind(component, view, R.layout.holder_issue_favorite);
  }
}
