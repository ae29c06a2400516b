/*
 * Binds the widget_nodata_view layout to typed fields for an empty-state view: an image, title and
 * subtitle texts, an AppCompatButton, a bottom MaterialButton and their container. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.widget_nodata_view. bind wraps an existing
 * view. The shorter overloads add DataBindingUtil's default component before delegating.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class WidgetNodataViewBinding extends ViewDataBinding {
  /**
   * MaterialButton, a different type from ndvButton, which is an AppCompatButton.
   */
  @NonNull
  public final MaterialButton bottomButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatButton ndvButton;

  @NonNull
  public final AppCompatImageView ndvImage;

  @NonNull
  public final AppCompatTextView ndvSubTitle;

  @NonNull
  public final AppCompatTextView ndvTitle;

  /**
   * Parameters are in alphabetical order of field name. ndvSubTitle and ndvTitle share a type, so
   * swapping them compiles but fills the wrong text view.
   */
  protected WidgetNodataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bottomButton, RelativeLayout container, AppCompatButton ndvButton,
      AppCompatImageView ndvImage, AppCompatTextView ndvSubTitle, AppCompatTextView ndvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.container = container;
    this.ndvButton = ndvButton;
    this.ndvImage = ndvImage;
    this.ndvSubTitle = ndvSubTitle;
    this.ndvTitle = ndvTitle;
  }

  @NonNull
  public static WidgetNodataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNodataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False only borrows root's layout params.
    return ViewDataBinding.<WidgetNodataViewBinding>inflateInternal(inflater, R.layout.widget_nodata_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetNodataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNodataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<WidgetNodataViewBinding>inflateInternal(inflater, R.layout.widget_nodata_view, null, false, component);
  }

  public static WidgetNodataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNodataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from widget_nodata_view, the id used for the lookup.
    return (WidgetNodataViewBinding)bind(component, view, R.layout.widget_nodata_view);
  }
}
