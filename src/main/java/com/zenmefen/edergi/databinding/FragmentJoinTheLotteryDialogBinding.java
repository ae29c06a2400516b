/*
 * Declares the view handles for the layout R.layout.fragment_join_the_lottery_dialog and the
 * static ways to obtain a binding for it, either by inflating that layout or by attaching to a
 * view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, and that twin
 * calls into ViewDataBinding with the fixed layout id. A concrete subclass looks the views up and
 * passes them to the protected constructor, which stores each one once in a final field. Callers
 * then reach the two text inputs, their hints, the title and the send and close buttons directly,
 * without findViewById.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentJoinTheLotteryDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextInputEditText adress;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView introductoryText;

  @NonNull
  public final TextInputLayout layout1;

  @NonNull
  public final TextInputLayout layout2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only a subclass can call this constructor. Each view argument is stored in the final field of
   * the same name, so a caller must pass the views in exactly this parameter order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentJoinTheLotteryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressHint, TextInputEditText adress,
      ImageButton closeButton, TextView introductoryText, TextInputLayout layout1,
      TextInputLayout layout2, LinearLayout linearLayout5, TextInputEditText name,
      TextView nameHint, MaterialButton sendButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHint = addressHint;
    this.adress = adress;
    this.closeButton = closeButton;
    this.introductoryText = introductoryText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linearLayout5 = linearLayout5;
    this.name = name;
    this.nameHint = nameHint;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }

  /**
   * This is the usual entry point. root and attachToRoot are passed straight through. When
   * attachToRoot is false, root only supplies layout params, and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static FragmentJoinTheLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated in favour of the one without a component. The component is
   * handed to inflateInternal, which inflates the fixed layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentJoinTheLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinTheLotteryDialogBinding>inflateInternal(inflater, R.layout.fragment_join_the_lottery_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinTheLotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root view is therefore detached
   * and has no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentJoinTheLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinTheLotteryDialogBinding>inflateInternal(inflater, R.layout.fragment_join_the_lottery_dialog, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout, instead of inflating a new
   * copy.
   */
  public static FragmentJoinTheLotteryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinTheLotteryDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the ViewDataBinding helper returns its base type. The fixed
    // layout id selects this layout's binding.
    return (FragmentJoinTheLotteryDialogBinding)bind(component, view, R.layout.fragment_join_the_lottery_dialog);
  }
}
