/*
 * Gives typed access to the views of the fragment_page_crop layout: a cancel and a crop image
 * button, a LinearLayout, a CropImageView and an ImageView. Each static inflate or bind method
 * ends in a ViewDataBinding helper called with R.layout.fragment_page_crop and casts what it
 * returns. A subclass hands the five views to the protected constructor, which fixes them in final
 * fields.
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
import com.canhub.cropper.CropImageView;

public abstract class FragmentPageCropBinding extends ViewDataBinding {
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
   * Views arrive in alphabetical field order. cancelButton and cropButton share a type, so
   * swapping those two arguments would compile and run with each button wired to the other's view.
   */
  protected FragmentPageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentPageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPageCropBinding) inflateInternal(inflater, R.layout.fragment_page_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // parameters, so the caller must add it to a hierarchy.
    return (FragmentPageCropBinding) inflateInternal(inflater, R.layout.fragment_page_crop, null, false, component);
  }

  public static FragmentPageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated tree; view must be the root of a fragment_page_crop tree, since
    // the lookup is keyed by that layout id.
    return (FragmentPageCropBinding)bind(component, view, R.layout.fragment_page_crop);
  }
}
