/*
 * Gives typed access to the icon, divider line and name text of the holder_setting_item layout
 * through the data binding base class ViewDataBinding. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that was already
 * inflated. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms are only needed to pass a custom
 * component.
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

public abstract class HolderSettingItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Receives views already located in the tree. The field count passes straight to the base class,
   * and the three fields cannot change afterwards.
   */
  protected HolderSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, View line, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.line = line;
    this.name = name;
  }

  public static HolderSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; the view is added to it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSettingItemBinding>inflateInternal(inflater, R.layout.holder_setting_item, root, attachToRoot, component);
  }

  public static HolderSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result must be placed into a container by the caller.
    return ViewDataBinding.<HolderSettingItemBinding>inflateInternal(inflater, R.layout.holder_setting_item, null, false, component);
  }

  public static HolderSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind to this layout's type.
    return (HolderSettingItemBinding)bind(component, view, R.layout.holder_setting_item);
  }
}
