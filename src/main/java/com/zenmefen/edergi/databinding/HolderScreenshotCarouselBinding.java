/*
 * Declares the binding type for the holder_screenshot_carousel layout. It exposes seven views as
 * final public fields: two text views, three RelativeLayouts, an image and a delete button. Its
 * static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.holder_screenshot_carousel. The overloads without a component first look up the default
 * component in DataBindingUtil.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Binding for holder_screenshot_carousel: the views with ids, as fields in their id order.
 */
public abstract class HolderScreenshotCarouselBinding extends ViewDataBinding {
  /**
   * Text view for the date.
   */
  @NonNull
  public final AppCompatTextView date;

  /**
   * Container with the delete mode views.
   */
  @NonNull
  public final RelativeLayout deleteModeContainer;

  /**
   * Layout holding the issue views.
   */
  @NonNull
  public final RelativeLayout issueContainer;

  /**
   * Outer RelativeLayout of the library item.
   */
  @NonNull
  public final RelativeLayout libraryLayout;

  /**
   * Text view with the paper name.
   */
  @NonNull
  public final AppCompatTextView papername;

  /**
   * Thumbnail image.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Listed last. It is passed as the final constructor argument, after thumbnail.
   */
  @NonNull
  public final AppCompatImageButton deleteButton;

  /**
   * Subclasses must pass the views in this exact order. _localFieldCount goes to ViewDataBinding
   * as the number of observed local fields; the implementation passes 0.
   */
  protected HolderScreenshotCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date,
      RelativeLayout deleteModeContainer,
      RelativeLayout issueContainer,
      RelativeLayout libraryLayout,
      AppCompatTextView papername,
      AppCompatImageView thumbnail,
      AppCompatImageButton deleteButton) {
    // The superclass constructor has to run before the final fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.deleteModeContainer = deleteModeContainer;
    this.issueContainer = issueContainer;
    this.libraryLayout = libraryLayout;
    this.papername = papername;
    this.thumbnail = thumbnail;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static HolderScreenshotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_screenshot_carousel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderScreenshotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return ViewDataBinding.<HolderScreenshotCarouselBinding>inflateInternal(inflater, R.layout.holder_screenshot_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static HolderScreenshotCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this calls the two-argument overload, which inflates with a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_screenshot_carousel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderScreenshotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view's layout parameters are not resolved against any parent.
    return ViewDataBinding.<HolderScreenshotCarouselBinding>inflateInternal(inflater, R.layout.holder_screenshot_carousel, null, false, component);
  }

  /**
   * Looks up the default component, then binds the given view.
   */
  public static HolderScreenshotCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderScreenshotCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast to this type.
    return (HolderScreenshotCarouselBinding)bind(component, view, R.layout.holder_screenshot_carousel);
  }
}
