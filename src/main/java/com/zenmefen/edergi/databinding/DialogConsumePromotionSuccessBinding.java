/*
 * Holds the typed views of the promotion-success dialog (a close button, an icon and a text view)
 * and offers the static inflate and bind entry points for
 * R.layout.dialog_consume_promotion_success. The short overloads add
 * DataBindingUtil.getDefaultComponent() and call the forms that take a component, which do the
 * work through ViewDataBinding. Unlike the failure dialog binding it has no retry button, so it
 * exposes only one action.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogConsumePromotionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The local field count and the views come from the subclass that maps the layout; they are
   * stored in final fields and never reassigned.
   */
  protected DialogConsumePromotionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton closeButton, AppCompatImageView icon,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static DialogConsumePromotionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so every three-argument call shares one path, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumePromotionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root straight away.
    return ViewDataBinding.<DialogConsumePromotionSuccessBinding>inflateInternal(inflater, R.layout.dialog_consume_promotion_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsumePromotionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumePromotionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller adds it to a container
    // or dialog.
    return ViewDataBinding.<DialogConsumePromotionSuccessBinding>inflateInternal(inflater, R.layout.dialog_consume_promotion_success, null, false, component);
  }

  @NonNull
  public static DialogConsumePromotionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumePromotionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this layout id.
    return (DialogConsumePromotionSuccessBinding)bind(component, view, R.layout.dialog_consume_promotion_success);
  }
}
