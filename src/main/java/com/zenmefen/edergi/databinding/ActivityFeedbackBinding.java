/*
 * Typed access to the twelve views with ids in the activity_feedback layout. Each field is final
 * and set once by the protected constructor, which a concrete binding calls after it has located
 * the views. The static inflate overloads inflate R.layout.activity_feedback and return the
 * binding. The bind overloads attach a binding to an already inflated view of that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so each path ends in inflateInternal or bind with the same layout id.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmefen.edergi.ui.widget.OutlinedDropdownMenu;

/**
 * Binding for activity_feedback: the views with ids, as fields in their id order.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * None of these fields is reassigned after construction. A caller holding the binding can rely
   * on each reference staying the same view.
   */
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextView messageHint;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final ScrollView scrolview;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextInputLayout tilTypeSpinner;

  @NonNull
  public final TextView tilTypeSpinnerHint;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final OutlinedDropdownMenu typeSpinner;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The twelve views
   * follow in the same order as the fields.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton,
      TextInputEditText email,
      TextView emailHint,
      TextInputEditText message,
      TextView messageHint,
      TextInputLayout outlinedTextField,
      ScrollView scrolview,
      MaterialButton sendButton,
      TextInputLayout tilTypeSpinner,
      TextView tilTypeSpinnerHint,
      RelativeLayout titleContainer,
      OutlinedDropdownMenu typeSpinner) {
    // The superclass is set up before any field is assigned, so the views are stored only after
    // the base binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.email = email;
    this.emailHint = emailHint;
    this.message = message;
    this.messageHint = messageHint;
    this.outlinedTextField = outlinedTextField;
    this.scrolview = scrolview;
    this.sendButton = sendButton;
    this.tilTypeSpinner = tilTypeSpinner;
    this.tilTypeSpinnerHint = tilTypeSpinnerHint;
    this.titleContainer = titleContainer;
    this.typeSpinner = typeSpinner;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the activity_feedback layout id.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes on to the overload that uses a null parent and false, so the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an activity_feedback layout for the
    // cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
