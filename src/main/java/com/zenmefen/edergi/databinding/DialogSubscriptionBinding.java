/*
 * Holds typed references to the nine views of the dialog_subscription layout and offers static
 * factories that either inflate that layout or attach to a view already showing it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_subscription. The concrete DialogSubscriptionBindingImpl then supplies each view
 * reference through the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are marked deprecated.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final AppCompatCheckBox agreementCheckbox;

  @NonNull
  public final RelativeLayout agreementContainer;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatTextView productDescription;

  @NonNull
  public final RelativeLayout purchaseContainer;

  @NonNull
  public final MaterialButton restorePurchasesButton;

  /**
   * Parameters follow the fields in alphabetical order, not the slot order the subclass reads them
   * from, so a subclass must pass them in exactly this sequence. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatTextView agreement, AppCompatCheckBox agreementCheckbox,
      RelativeLayout agreementContainer, AppCompatImageButton closeButton,
      MaterialButton continueButton, AppCompatTextView productDescription,
      RelativeLayout purchaseContainer, MaterialButton restorePurchasesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.agreement = agreement;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementContainer = agreementContainer;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.productDescription = productDescription;
    this.purchaseContainer = purchaseContainer;
    this.restorePurchasesButton = restorePurchasesButton;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent still shapes the root's
    // layout parameters, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_subscription and returns the binding the library builds for that
    // layout id.
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters from the layout are
    // not applied until it is added somewhere.
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, null, false, component);
  }

  public static DialogSubscriptionBinding bind(@NonNull View view) {
    // For a view that was inflated from dialog_subscription without a binding; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library lookup is keyed by R.layout.dialog_subscription and returns a ViewDataBinding,
    // which is cast down to this type.
    return (DialogSubscriptionBinding)bind(component, view, R.layout.dialog_subscription);
  }
}
