package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Binding for holder_interest_picker: the views with ids, as fields in their id order.
 */
public abstract class HolderInterestPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final AppCompatTextView cateogryName;

  protected HolderInterestPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView categoryImage,
      AppCompatImageView selectedIcon,
      AppCompatTextView cateogryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.selectedIcon = selectedIcon;
    this.cateogryName = cateogryName;
  }

  @NonNull
  public static HolderInterestPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_interest_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderInterestPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderInterestPickerBinding>inflateInternal(inflater, R.layout.holder_interest_picker, root, attachToRoot, component);
  }

  @NonNull
  public static HolderInterestPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_interest_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderInterestPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderInterestPickerBinding>inflateInternal(inflater, R.layout.holder_interest_picker, null, false, component);
  }

  public static HolderInterestPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderInterestPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderInterestPickerBinding)bind(component, view, R.layout.holder_interest_picker);
  }
}
