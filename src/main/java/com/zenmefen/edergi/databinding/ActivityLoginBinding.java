/*
 * Holds typed references to the views of the activity_login layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_login, filling in the library's
 * default component, a null root and no attach when the caller omits them. The protected
 * constructor receives every view already located, so a concrete subclass must find them in the
 * view tree before calling it.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import br.com.sapereaude.maskedEditText.MaskedEditText;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for activity_login: the views with ids, as fields in their id order.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaskedEditText mobile;

  @NonNull
  public final TextView mobileHint;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Each view argument is stored once in a final field in parameter order; swapping two arguments
   * of the same type, such as the two RelativeLayout ones, still compiles but binds the wrong
   * view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      AppCompatImageButton backButton,
      RelativeLayout container,
      LinearLayout layoutContainer,
      MaterialButton loginButton,
      MaskedEditText mobile,
      TextView mobileHint,
      TextInputLayout mobileLayout,
      RelativeLayout titleContainer) {
    // The local field count tells the base class how many observable objects to track; the
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backButton = backButton;
    this.container = container;
    this.layoutContainer = layoutContainer;
    this.loginButton = loginButton;
    this.mobile = mobile;
    this.mobileHint = mobileHint;
    this.mobileLayout = mobileLayout;
    this.titleContainer = titleContainer;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login through the data-binding library and
    // returns the binding for it, typed as ActivityLoginBinding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and no attach, so the returned binding's root view
   * has no parent yet.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login layout, because the delegate below
   * looks the binding up by that layout id.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the login binding for this layout id; any other binding
    // type would throw ClassCastException here.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
