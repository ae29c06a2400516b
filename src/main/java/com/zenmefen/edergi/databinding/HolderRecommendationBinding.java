package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Binding for holder_recommendation: the views with ids, as fields in their id order.
 */
public abstract class HolderRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final TextView eqBanner;

  @NonNull
  public final View foreground;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  protected HolderRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eqBanner,
      View foreground,
      AppCompatImageView image,
      AppCompatTextView title,
      RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqBanner = eqBanner;
    this.foreground = foreground;
    this.image = image;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static HolderRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_recommendation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderRecommendationBinding>inflateInternal(inflater, R.layout.holder_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static HolderRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_recommendation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderRecommendationBinding>inflateInternal(inflater, R.layout.holder_recommendation, null, false, component);
  }

  public static HolderRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderRecommendationBinding)bind(component, view, R.layout.holder_recommendation);
  }
}
