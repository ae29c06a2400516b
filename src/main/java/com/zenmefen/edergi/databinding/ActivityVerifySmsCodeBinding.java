/*
 * Holds thirteen views of activity_verify_sms_code as public final fields, among them a
 * SmsConfirmationView, two MaterialButtons, a back image button, a Lottie animation view and
 * several text views. Screen code can read and update them without lookups by id. Instances are
 * made only by the static methods. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and delegate, and the remaining overloads pass
 * R.layout.activity_verify_sms_code to ViewDataBinding, which returns a subclass built through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.R;
import com.bellato.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityVerifySmsCodeBinding extends ViewDataBinding {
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
   * timeText and timeText1 are distinct TextViews that the constructor tells apart only by
   * position.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeText1;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * The parameters are positional and alphabetical, and several neighbours share a type: two
   * RelativeLayouts, two MaterialButtons, two AppCompatTextViews and two TextViews. A swapped
   * argument would compile but put the wrong view in a field.
   */
  protected ActivityVerifySmsCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, AppCompatImageButton backButton,
      RelativeLayout container, MaterialButton continueButton, AppCompatImageView loginIcon,
      AppCompatTextView loginText, AppCompatTextView pageHint, LinearLayout relativeLayout1,
      MaterialButton smsButton, SmsConfirmationView smsCodeView, TextView timeText,
      TextView timeText1, RelativeLayout titleContainer) {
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
  }

  @NonNull
  public static ActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree stays unattached.
    return ViewDataBinding.<ActivityVerifySmsCodeBinding>inflateInternal(inflater, R.layout.activity_verify_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout size attributes take no effect until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityVerifySmsCodeBinding>inflateInternal(inflater, R.layout.activity_verify_sms_code, null, false, component);
  }

  public static ActivityVerifySmsCodeBinding bind(@NonNull View view) {
    // Uses the default component for a tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifySmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_verify_sms_code, because that layout
    // id selects the binding class.
    return (ActivityVerifySmsCodeBinding)bind(component, view, R.layout.activity_verify_sms_code);
  }
}
