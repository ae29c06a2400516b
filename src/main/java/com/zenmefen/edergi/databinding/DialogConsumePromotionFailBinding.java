/*
 * Declares the typed view handles for the promotion-failure dialog layout (two buttons, an icon
 * and a text view) and the static ways to get an instance. Each inflate or bind overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to its component form.
 * That form inflates or binds R.layout.dialog_consume_promotion_fail through ViewDataBinding, and
 * a concrete subclass supplies the views to the constructor.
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

public abstract class DialogConsumePromotionFailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The views arrive already looked up and are stored once; the fields are final and marked
   * non-null, so callers read them without checks.
   */
  protected DialogConsumePromotionFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton closeButton, AppCompatImageView icon,
      MaterialButton retryButton, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.icon = icon;
    this.retryButton = retryButton;
    this.text = text;
  }

  @NonNull
  public static DialogConsumePromotionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumePromotionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<DialogConsumePromotionFailBinding>inflateInternal(inflater, R.layout.dialog_consume_promotion_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsumePromotionFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumePromotionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<DialogConsumePromotionFailBinding>inflateInternal(inflater, R.layout.dialog_consume_promotion_fail, null, false, component);
  }

  @NonNull
  public static DialogConsumePromotionFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumePromotionFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the dialog_consume_promotion_fail layout id and casts
    // the ViewDataBinding result to this type.
    return (DialogConsumePromotionFailBinding)bind(component, view, R.layout.dialog_consume_promotion_fail);
  }
}
