/*
 * Exposes the views of the holder_discovery_item layout: a paper thumbnail, name and date, and a
 * highlight image and title inside an image container. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view. When no
 * component is given, the overloads substitute DataBindingUtil's default.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * All six fields are final and non-null, so one binding gives direct access to every named view.
 */
public abstract class HolderDiscoveryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView highlightImage;

  @NonNull
  public final AppCompatTextView highlightTitle;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  protected HolderDiscoveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatImageView highlightImage,
      AppCompatTextView highlightTitle, RelativeLayout imageContainer,
      AppCompatTextView papername, AppCompatImageView thumbnail) {
    // Only references are stored; three parameters share the AppCompatTextView type, so their
    // order must match the subclass call for date, highlightTitle and papername to receive the
    // right views.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.highlightImage = highlightImage;
    this.highlightTitle = highlightTitle;
    this.imageContainer = imageContainer;
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the new root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework creates the binding class that matches R.layout.holder_discovery_item.
    return ViewDataBinding.<HolderDiscoveryItemBinding>inflateInternal(inflater, R.layout.holder_discovery_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent returns a root without layout parameters from a parent.
    return ViewDataBinding.<HolderDiscoveryItemBinding>inflateInternal(inflater, R.layout.holder_discovery_item, null, false, component);
  }

  public static HolderDiscoveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderDiscoveryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it, which assumes the view came from this
    // layout.
    return (HolderDiscoveryItemBinding)bind(component, view, R.layout.holder_discovery_item);
  }
}
