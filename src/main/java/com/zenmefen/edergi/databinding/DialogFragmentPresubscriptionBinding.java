/*
 * Holds typed references to the six id-bearing views of dialog_fragment_presubscription, and
 * offers static inflate and bind entry points for that layout. Calls without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads hand the layout id to the base class, which creates the concrete binding. Views enter
 * only through the protected constructor, which a subclass calls with views already located in the
 * tree.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_fragment_presubscription: the views with ids, as fields in their id order.
 */
public abstract class DialogFragmentPresubscriptionBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once, so it keeps referring to the view present when
   * the binding was created.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final AppCompatTextView instructrion;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  /**
   * The arguments follow the field order. imageLayout and thumbnailContainer are both
   * RelativeLayout, so passing them swapped would compile and run while pointing each field at the
   * wrong view.
   */
  protected DialogFragmentPresubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton,
      AppCompatImageButton closeButton,
      RelativeLayout imageLayout,
      AppCompatTextView instructrion,
      AppCompatImageView thumbnail,
      RelativeLayout thumbnailContainer) {
    // DialogFragmentPresubscriptionBindingImpl passes 0 here, so the base class tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.imageLayout = imageLayout;
    this.instructrion = instructrion;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
  }

  @NonNull
  public static DialogFragmentPresubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so this path and the four-argument one build the
    // binding identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_presubscription, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPresubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class to build. When attachToRoot is false, root is used
    // only for layout parameters and receives no child.
    return ViewDataBinding.<DialogFragmentPresubscriptionBinding>inflateInternal(inflater, R.layout.dialog_fragment_presubscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPresubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent; the two-argument overload supplies the null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_presubscription, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPresubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the inflated view stays detached, and its root element's layout
    // parameters are not applied.
    return ViewDataBinding.<DialogFragmentPresubscriptionBinding>inflateInternal(inflater, R.layout.dialog_fragment_presubscription, null, false, component);
  }

  public static DialogFragmentPresubscriptionBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFragmentPresubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id. The cast relies on view being the root of
    // dialog_fragment_presubscription.
    return (DialogFragmentPresubscriptionBinding)bind(component, view, R.layout.dialog_fragment_presubscription);
  }
}
