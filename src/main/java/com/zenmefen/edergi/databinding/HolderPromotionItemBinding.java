package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Binding for holder_promotion_item: the views with ids, as fields in their id order.
 */
public abstract class HolderPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView remainingTime;

  protected HolderPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date,
      AppCompatTextView name,
      AppCompatTextView remainingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.name = name;
    this.remainingTime = remainingTime;
  }

  @NonNull
  public static HolderPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_promotion_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPromotionItemBinding>inflateInternal(inflater, R.layout.holder_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_promotion_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPromotionItemBinding>inflateInternal(inflater, R.layout.holder_promotion_item, null, false, component);
  }

  public static HolderPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPromotionItemBinding)bind(component, view, R.layout.holder_promotion_item);
  }
}
