/*
 * Declares the binding type for the holder_screenshot_grid layout. Seven final public fields hold
 * views that an implementing subclass finds and passes to the protected constructor in a fixed
 * order. The inflate overloads differ only in parent, attach flag and component, and all end in
 * ViewDataBinding.inflateInternal. The bind overloads attach to an already inflated view instead.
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
 * Binding for holder_screenshot_grid: the views with ids, as fields in their id order.
 */
public abstract class HolderScreenshotGridBinding extends ViewDataBinding {
  /**
   * Text view for the date.
   */
  @NonNull
  public final AppCompatTextView date;

  /**
   * Button shown with the delete mode views.
   */
  @NonNull
  public final AppCompatImageButton deleteButton;

  /**
   * Container for the delete mode state.
   */
  @NonNull
  public final RelativeLayout deleteModeContainer;

  /**
   * Layout holding the issue views.
   */
  @NonNull
  public final RelativeLayout issueContainer;

  /**
   * Text view for the page name.
   */
  @NonNull
  public final AppCompatTextView pageName;

  /**
   * Outer RelativeLayout of the grid item.
   */
  @NonNull
  public final RelativeLayout screenshotLayout;

  /**
   * Image view for the thumbnail.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * The parameter order is a contract with the implementing class: swapping two RelativeLayout
   * arguments would still compile but assign the wrong views.
   */
  protected HolderScreenshotGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date,
      AppCompatImageButton deleteButton,
      RelativeLayout deleteModeContainer,
      RelativeLayout issueContainer,
      AppCompatTextView pageName,
      RelativeLayout screenshotLayout,
      AppCompatImageView thumbnail) {
    // ViewDataBinding keeps the root and the field count; the fields below only hold the view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.deleteButton = deleteButton;
    this.deleteModeContainer = deleteModeContainer;
    this.issueContainer = issueContainer;
    this.pageName = pageName;
    this.screenshotLayout = screenshotLayout;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderScreenshotGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_screenshot_grid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderScreenshotGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding each call. The caller decides whether the item view is attached to
    // root at once.
    return ViewDataBinding.<HolderScreenshotGridBinding>inflateInternal(inflater, R.layout.holder_screenshot_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HolderScreenshotGridBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation with no parent, for example when the view is added later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_screenshot_grid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderScreenshotGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<HolderScreenshotGridBinding>inflateInternal(inflater, R.layout.holder_screenshot_grid, null, false, component);
  }

  /**
   * For views that were already inflated from holder_screenshot_grid.
   */
  public static HolderScreenshotGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderScreenshotGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this view under the grid layout id and casts it to
    // this type.
    return (HolderScreenshotGridBinding)bind(component, view, R.layout.holder_screenshot_grid);
  }
}
