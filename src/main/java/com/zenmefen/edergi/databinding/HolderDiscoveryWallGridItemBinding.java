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
 * Binding for holder_discovery_wall_grid_item: the views with ids, as fields in their id order.
 */
public abstract class HolderDiscoveryWallGridItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView highlightImage;

  @NonNull
  public final AppCompatTextView highlightTitle;

  @NonNull
  public final AppCompatTextView papername;

  protected HolderDiscoveryWallGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date,
      AppCompatImageView highlightImage,
      AppCompatTextView highlightTitle,
      AppCompatTextView papername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.highlightImage = highlightImage;
    this.highlightTitle = highlightTitle;
    this.papername = papername;
  }

  @NonNull
  public static HolderDiscoveryWallGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_discovery_wall_grid_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderDiscoveryWallGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderDiscoveryWallGridItemBinding>inflateInternal(inflater, R.layout.holder_discovery_wall_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderDiscoveryWallGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_discovery_wall_grid_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderDiscoveryWallGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderDiscoveryWallGridItemBinding>inflateInternal(inflater, R.layout.holder_discovery_wall_grid_item, null, false, component);
  }

  public static HolderDiscoveryWallGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderDiscoveryWallGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderDiscoveryWallGridItemBinding)bind(component, view, R.layout.holder_discovery_wall_grid_item);
  }
}
