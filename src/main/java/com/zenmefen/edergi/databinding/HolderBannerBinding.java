/*
 * Wraps the holder_banner layout, whose only exposed view is an AppCompatImageView. The static
 * inflate and bind methods pass the layout id to the data binding library, which creates the
 * concrete subclass and supplies the image view to the protected constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Stores the image view the library found; it does not change after construction.
   */
  protected HolderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static HolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout holder_banner is fixed here for every inflate path.
    return ViewDataBinding.<HolderBannerBinding>inflateInternal(inflater, R.layout.holder_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderBannerBinding>inflateInternal(inflater, R.layout.holder_banner, null, false, component);
  }

  public static HolderBannerBinding bind(@NonNull View view) {
    // Binds an existing holder_banner view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the library returning this layout's binding type.
    return (HolderBannerBinding)bind(component, view, R.layout.holder_banner);
  }
}
