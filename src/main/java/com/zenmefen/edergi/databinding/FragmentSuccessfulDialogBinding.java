/*
 * Holds typed references to the four views of the successful-dialog layout and offers two ways to
 * obtain them: inflate builds the view tree from R.layout.fragment_successful_dialog, and bind
 * wraps a tree already inflated from it. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that do the work.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSuccessfulDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView introductoryText;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MaterialButton successButton;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in alphabetical order of field name; a subclass must pass them in exactly this
   * order, because two of them share the TextView type and a swap would still compile.
   */
  protected FragmentSuccessfulDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView introductoryText, LinearLayout linearLayout5,
      MaterialButton successButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductoryText = introductoryText;
    this.linearLayout5 = linearLayout5;
    this.successButton = successButton;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessfulDialogBinding>inflateInternal(inflater, R.layout.fragment_successful_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentSuccessfulDialogBinding>inflateInternal(inflater, R.layout.fragment_successful_dialog, null, false, component);
  }

  public static FragmentSuccessfulDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessfulDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when view yields a binding of a different class.
    return (FragmentSuccessfulDialogBinding)bind(component, view, R.layout.fragment_successful_dialog);
  }
}
