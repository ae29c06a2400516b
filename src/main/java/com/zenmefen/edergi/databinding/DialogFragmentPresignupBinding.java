/*
 * Gives typed access to the six id-bearing views of the dialog_fragment_presignup layout, and
 * provides the static calls that create or look up its binding. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one. Those overloads pass the layout id to the base class, which builds the concrete
 * binding. The views reach the final fields only through the protected constructor, which a
 * subclass calls after finding them in the inflated tree.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_fragment_presignup: the views with ids, as fields in their id order.
 */
public abstract class DialogFragmentPresignupBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is final, so it keeps pointing at the view
   * found when the binding was built.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton buyPresignup;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  /**
   * A subclass must pass the views in exactly this order. actionButton and buyPresignup are both
   * MaterialButton, so swapping them would still compile and cast without error.
   */
  protected DialogFragmentPresignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton,
      MaterialButton buyPresignup,
      AppCompatImageButton closeButton,
      NestedScrollView scrollView,
      AppCompatImageView thumbnail,
      RelativeLayout thumbnailContainer) {
    // _localFieldCount tells the base class how many observable fields to track;
    // DialogFragmentPresignupBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buyPresignup = buyPresignup;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
  }

  @NonNull
  public static DialogFragmentPresignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload, so both calls
    // build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_presignup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPresignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the base class builds. With attachToRoot false, root
    // only supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.<DialogFragmentPresignupBinding>inflateInternal(inflater, R.layout.dialog_fragment_presignup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPresignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_presignup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPresignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false. With no parent to supply them, the layout
    // parameters of the layout's root element are not applied.
    return ViewDataBinding.<DialogFragmentPresignupBinding>inflateInternal(inflater, R.layout.dialog_fragment_presignup, null, false, component);
  }

  public static DialogFragmentPresignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFragmentPresignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id. The cast expects the result to belong to
    // dialog_fragment_presignup, so view should be that layout's root.
    return (DialogFragmentPresignupBinding)bind(component, view, R.layout.dialog_fragment_presignup);
  }
}
