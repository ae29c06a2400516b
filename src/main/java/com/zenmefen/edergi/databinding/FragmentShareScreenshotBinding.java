/*
 * Declares typed, final references to the seven views of the share-screenshot layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin calls inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_share_screenshot. A concrete subclass supplies the views to the protected
 * constructor, which stores them as given after the base constructor returns.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentShareScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Parameters are in alphabetical order of field name, so a subclass must line up its casts with
   * this order rather than with the order of the views in the layout.
   */
  protected FragmentShareScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatImageView image, RelativeLayout imageContainer,
      ImageView imageView2, MaterialButton saveButton, MaterialButton shareButton,
      LinearLayout shareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageView2 = imageView2;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
  }

  @NonNull
  public static FragmentShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareScreenshotBinding>inflateInternal(inflater, R.layout.fragment_share_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root carries no parent
    // layout parameters and the caller must place it in a container.
    return ViewDataBinding.<FragmentShareScreenshotBinding>inflateInternal(inflater, R.layout.fragment_share_screenshot, null, false, component);
  }

  public static FragmentShareScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found or created for view is of another
    // class.
    return (FragmentShareScreenshotBinding)bind(component, view, R.layout.fragment_share_screenshot);
  }
}
