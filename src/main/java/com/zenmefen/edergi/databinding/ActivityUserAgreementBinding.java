/*
 * Binds nine views of the activity_user_agreement layout to public final fields: two
 * MaterialButtons, an ImageButton, a CheckBox, two TextViews, two LinearLayouts and a
 * LottieAnimationView. The root view is not among them. The static inflate and bind methods are
 * the only way to get an instance. The overloads without a component fetch DataBindingUtil's
 * default one and forward, and the others hand the layout id to ViewDataBinding, whose subclass
 * supplies the views to the protected constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreementButton;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView introductoryText;

  /**
   * Held as a LinearLayout, which matches the cast the subclass applies to its slot.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the alphabetical order of field names, not layout order, and the subclass
   * must pass its array slots in this same order.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton agreementButton, LinearLayout agreementContainer,
      LottieAnimationView animationView, MaterialButton approveButton, CheckBox checkbox,
      ImageButton closeButton, TextView introductoryText, LinearLayout relativeLayout1,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.agreementContainer = agreementContainer;
    this.animationView = animationView;
    this.approveButton = approveButton;
    this.checkbox = checkbox;
    this.closeButton = closeButton;
    this.introductoryText = introductoryText;
    this.relativeLayout1 = relativeLayout1;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, yet the binding returned still belongs
    // to the inflated layout rather than to root.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is inflated on its own, and the caller must add binding.getRoot() to
    // a window or container.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
  }

  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing tree instead of inflating one, and the cast relies on the view coming
    // from activity_user_agreement.
    return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
  }
}
