/*
 * Gives typed access to three views of layout holder_category_picker_item: an image view, a text
 * view, and a plain View held in the field named view. Static factories inflate the layout or wrap
 * an inflated view. Overloads lacking a component pull DataBindingUtil's default one and pass it
 * to the overloads that call ViewDataBinding with this layout id. The abstract class gets its
 * views from a subclass constructor.
 */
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

public abstract class HolderCategoryPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View view;

  /**
   * Sends the component, root and field count to ViewDataBinding and keeps the three views in
   * final fields.
   */
  protected HolderCategoryPickerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, AppCompatTextView name, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.view = view;
  }

  @NonNull
  public static HolderCategoryPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so only the inflater, parent and attach flag are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderCategoryPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only shapes the layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<HolderCategoryPickerItemBinding>inflateInternal(inflater, R.layout.holder_category_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCategoryPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and lacks container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderCategoryPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderCategoryPickerItemBinding>inflateInternal(inflater, R.layout.holder_category_picker_item, null, false, component);
  }

  public static HolderCategoryPickerItemBinding bind(@NonNull View view) {
    // Wraps a view inflated from holder_category_picker_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HolderCategoryPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to construct, and the result is cast to this
    // type.
    return (HolderCategoryPickerItemBinding)bind(component, view, R.layout.holder_category_picker_item);
  }
}
