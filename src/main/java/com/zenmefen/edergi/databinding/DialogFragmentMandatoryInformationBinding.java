/*
 * Exposes the views of the mandatory-information dialog layout as final fields: a document button
 * and text view, a NestedScrollView, an image and a RelativeLayout. The static inflate and bind
 * methods create instances against R.layout.dialog_fragment_mandatory_information. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones with a component, and
 * those call into ViewDataBinding.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogFragmentMandatoryInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton documentButton;

  @NonNull
  public final AppCompatTextView documentText;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Each view is stored as passed, with no lookup here; the subclass that maps the layout is
   * responsible for handing over the right view for each parameter.
   */
  protected DialogFragmentMandatoryInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton documentButton, AppCompatTextView documentText,
      ImageView imageView4, NestedScrollView nestedScrollView, RelativeLayout relativeLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentButton = documentButton;
    this.documentText = documentText;
    this.imageView4 = imageView4;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout4 = relativeLayout4;
  }

  @NonNull
  public static DialogFragmentMandatoryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the four-argument one with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMandatoryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogFragmentMandatoryInformationBinding>inflateInternal(inflater, R.layout.dialog_fragment_mandatory_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMandatoryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMandatoryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated on its own without being attached.
    return ViewDataBinding.<DialogFragmentMandatoryInformationBinding>inflateInternal(inflater, R.layout.dialog_fragment_mandatory_information, null, false, component);
  }

  @NonNull
  public static DialogFragmentMandatoryInformationBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMandatoryInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view with this layout's id and casts it to this
    // type.
    return (DialogFragmentMandatoryInformationBinding)bind(component, view, R.layout.dialog_fragment_mandatory_information);
  }
}
