/*
 * Abstract data-binding base for the SMS code verification layout, holding fourteen public view
 * fields that the protected constructor assigns once from views a subclass has already looked up.
 * The static inflate overloads and bind all end in ViewDataBinding calls with
 * R.layout.fragment_verify_sms_code, so the framework decides which concrete subclass is created.
 * The non-deprecated overloads only add DataBindingUtil's default component and forward to their
 * deprecated counterparts, which take an explicit component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.R;
import com.bellato.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentVerifySmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatImageView loginIcon;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final AppCompatTextView pageHint;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final MaterialButton smsButton;

  @NonNull
  public final SmsConfirmationView smsCodeView;

  /**
   * Note that timeText and timeText1 are separate views with ids time_text and time_text1, and the
   * subclass fills them from different binding slots.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeText1;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final NestedScrollView verifyScrollView;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so a subclass must pass its casts in exactly this sequence. _localFieldCount is the
   * number of observed fields, and the subclass passes 0 for it.
   */
  protected FragmentVerifySmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatImageButton backButton, RelativeLayout container,
      MaterialButton continueButton, AppCompatImageView loginIcon, AppCompatTextView loginText,
      AppCompatTextView pageHint, LinearLayout relativeLayout1, MaterialButton smsButton,
      SmsConfirmationView smsCodeView, TextView timeText, TextView timeText1,
      RelativeLayout titleContainer, NestedScrollView verifyScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backButton = backButton;
    this.container = container;
    this.continueButton = continueButton;
    this.loginIcon = loginIcon;
    this.loginText = loginText;
    this.pageHint = pageHint;
    this.relativeLayout1 = relativeLayout1;
    this.smsButton = smsButton;
    this.smsCodeView = smsCodeView;
    this.timeText = timeText;
    this.timeText1 = timeText1;
    this.titleContainer = titleContainer;
    this.verifyScrollView = verifyScrollView;
  }

  @NonNull
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root is used only
    // to resolve the layout parameters of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the given component, so
    // the returned object is the concrete generated subclass.
    return ViewDataBinding.<FragmentVerifySmsCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated view is not attached and its root layout parameters
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifySmsCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_sms_code, null, false, component);
  }

  public static FragmentVerifySmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifySmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_verify_sms_code layout; the cast
    // relies on the framework returning a binding for that layout id.
    return (FragmentVerifySmsCodeBinding)bind(component, view, R.layout.fragment_verify_sms_code);
  }
}
