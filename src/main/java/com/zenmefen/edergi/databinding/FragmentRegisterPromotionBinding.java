/*
 * Holds typed references to the fragment_register_promotion views: a back button, a
 * TextInputLayout and a TextInputEditText, a register MaterialButton and two RelativeLayouts. The
 * static inflate and bind methods route through ViewDataBinding helpers with
 * R.layout.fragment_register_promotion and cast the result. A subclass passes the six views once
 * through the protected constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterPromotionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TextInputEditText code;

  /**
   * The layout root; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Arguments follow alphabetical field order. container and titleContainer are both
   * RelativeLayout, so swapping them compiles yet puts the root in titleContainer.
   */
  protected FragmentRegisterPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, TextInputEditText code,
      RelativeLayout container, TextInputLayout outlinedTextField,
      MaterialButton registerButton, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.code = code;
    this.container = container;
    this.outlinedTextField = outlinedTextField;
    this.registerButton = registerButton;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static FragmentRegisterPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRegisterPromotionBinding) inflateInternal(inflater, R.layout.fragment_register_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and the caller decides where it goes.
    return (FragmentRegisterPromotionBinding) inflateInternal(inflater, R.layout.fragment_register_promotion, null, false, component);
  }

  public static FragmentRegisterPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_register_promotion tree, because the binding is looked
    // up by that layout id.
    return (FragmentRegisterPromotionBinding)bind(component, view, R.layout.fragment_register_promotion);
  }
}
