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
 * Binding for holder_screenshot: the views with ids, as fields in their id order.
 */
public abstract class HolderScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final RelativeLayout deleteModeContainer;

  @NonNull
  public final AppCompatTextView pageName;

  @NonNull
  public final AppCompatImageView thumbnail;

  protected HolderScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton deleteButton, RelativeLayout deleteModeContainer,
      AppCompatTextView pageName,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.deleteModeContainer = deleteModeContainer;
    this.pageName = pageName;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_screenshot, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderScreenshotBinding>inflateInternal(inflater, R.layout.holder_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static HolderScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_screenshot, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderScreenshotBinding>inflateInternal(inflater, R.layout.holder_screenshot, null, false, component);
  }

  public static HolderScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderScreenshotBinding)bind(component, view, R.layout.holder_screenshot);
  }
}
