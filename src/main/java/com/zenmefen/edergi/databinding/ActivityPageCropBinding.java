/*
 * Typed holder for the views of the page-crop layout. The constructor stores five views from that
 * layout, and the static inflate and bind methods either build a new view tree from
 * R.layout.activity_page_crop or attach a binding to a tree that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal. The shorter overloads fill in
 * DataBindingUtil's default component, and where no parent is given they use a null parent with
 * attachToRoot false.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ActivityPageCropBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final LinearLayout checkContainer;

  @NonNull
  public final AppCompatImageButton cropButton;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Called only with views that the subclass has already cast from its bindings array. The fields
   * are final, so these references stay fixed for the life of the binding.
   */
  protected ActivityPageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton cancelButton, LinearLayout checkContainer,
      AppCompatImageButton cropButton, CropImageView cropView, ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.checkContainer = checkContainer;
    this.cropButton = cropButton;
    this.cropView = cropView;
    this.imageView2 = imageView2;
  }

  @NonNull
  public static ActivityPageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered for the whole
    // app, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated layout is added to root. In
    // either case the returned binding wraps the inflated layout's root view.
    return ViewDataBinding.<ActivityPageCropBinding>inflateInternal(inflater, R.layout.activity_page_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout parameters on the layout's root
    // element, so the caller must supply them when adding the view.
    return ViewDataBinding.<ActivityPageCropBinding>inflateInternal(inflater, R.layout.activity_page_crop, null, false, component);
  }

  public static ActivityPageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPageCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_page_crop, then casts
    // the result to this type.
    return (ActivityPageCropBinding)bind(component, view, R.layout.activity_page_crop);
  }
}
