/*
 * Holds final references to the nine views of the user-agreement layout, among them two
 * MaterialButtons, a checkbox, a close ImageButton and a LottieAnimationView. Static inflate
 * methods build the tree from R.layout.fragment_user_agreement, and bind wraps a tree already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do the work.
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

public abstract class FragmentUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreementButton;

  @NonNull
  public final LinearLayout agreementContainer;

  /**
   * Animation playback is left to screen code; this class only holds the reference.
   */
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
   * The view's class is LinearLayout, and callers must treat it as one whatever the field's name
   * says.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in alphabetical order of field name. Several share a type, such as the two
   * MaterialButtons, two LinearLayouts and two TextViews, so a subclass that swaps them still
   * compiles but wires the wrong view.
   */
  protected FragmentUserAgreementBinding(Object _bindingComponent, View _root,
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
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAgreementBinding>inflateInternal(inflater, R.layout.fragment_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no parent layout parameters; the caller must attach it.
    return ViewDataBinding.<FragmentUserAgreementBinding>inflateInternal(inflater, R.layout.fragment_user_agreement, null, false, component);
  }

  public static FragmentUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for view is of another class.
    return (FragmentUserAgreementBinding)bind(component, view, R.layout.fragment_user_agreement);
  }
}
