/*
 * Wraps the holder_survey_option layout, whose only referenced view is a MaterialButton, on top of
 * ViewDataBinding. The inflate overloads reach ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads attach to an existing view through the base bind. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class HolderSurveyOptionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  /**
   * The button is found before this runs; the field count is forwarded to ViewDataBinding
   * unchanged.
   */
  protected HolderSurveyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public static HolderSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSurveyOptionBinding>inflateInternal(inflater, R.layout.holder_survey_option, root, attachToRoot, component);
  }

  public static HolderSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view with no parent, for the caller to place.
    return ViewDataBinding.<HolderSurveyOptionBinding>inflateInternal(inflater, R.layout.holder_survey_option, null, false, component);
  }

  public static HolderSurveyOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSurveyOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general base bind result to this layout's binding type.
    return (HolderSurveyOptionBinding)bind(component, view, R.layout.holder_survey_option);
  }
}
