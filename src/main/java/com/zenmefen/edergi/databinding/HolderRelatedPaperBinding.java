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

/**
 * Binding for holder_related_paper: the views with ids, as fields in their id order.
 */
public abstract class HolderRelatedPaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton favoriteBtn;

  @NonNull
  public final AppCompatTextView monthOfDate;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView thumbnail;

  protected HolderRelatedPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton favoriteBtn,
      AppCompatTextView monthOfDate,
      AppCompatTextView name,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteBtn = favoriteBtn;
    this.monthOfDate = monthOfDate;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderRelatedPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_related_paper, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderRelatedPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderRelatedPaperBinding>inflateInternal(inflater, R.layout.holder_related_paper, root, attachToRoot, component);
  }

  @NonNull
  public static HolderRelatedPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_related_paper, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderRelatedPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderRelatedPaperBinding>inflateInternal(inflater, R.layout.holder_related_paper, null, false, component);
  }

  public static HolderRelatedPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderRelatedPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderRelatedPaperBinding)bind(component, view, R.layout.holder_related_paper);
  }
}
