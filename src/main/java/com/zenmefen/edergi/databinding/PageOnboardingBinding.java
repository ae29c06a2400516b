/*
 * Holds typed references to the container, image and two text views of the page_onboarding layout,
 * with static ways to inflate that layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call the
 * ViewDataBinding helpers with R.layout.page_onboarding. The concrete binding then sets the four
 * final fields once.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Abstract base; PageOnboardingBindingImpl resolves the views and passes them to the constructor.
 */
public abstract class PageOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameter order is container, image, text, title, and the implementation must pass the
   * slots in that order.
   */
  protected PageOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatImageView image, AppCompatTextView text,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static PageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates page_onboarding into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<PageOnboardingBinding>inflateInternal(inflater, R.layout.page_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static PageOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not applied and the view is left detached.
    return ViewDataBinding.<PageOnboardingBinding>inflateInternal(inflater, R.layout.page_onboarding, null, false, component);
  }

  @NonNull
  public static PageOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast narrows the helper's
    // base return type.
    return (PageOnboardingBinding)bind(component, view, R.layout.page_onboarding);
  }
}
