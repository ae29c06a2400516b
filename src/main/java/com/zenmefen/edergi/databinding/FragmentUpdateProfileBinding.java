/*
 * Gathers the 23 views of the profile-update form into final fields: text inputs, auto-complete
 * fields, buttons, a progress bar, a profile image and an interests list. Screen code can then
 * reach each view without a lookup. Instances come from the static inflate methods, which build
 * the tree from R.layout.fragment_update_profile, or from bind, which wraps a tree already
 * inflated from that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. The concrete
 * subclass fills the protected constructor and must follow its parameter order exactly.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final MaterialButton changeProfileImageButton;

  @NonNull
  public final TextInputEditText childAgeRanges;

  @NonNull
  public final LinearLayout childAgeRangesContainer;

  @NonNull
  public final AutoCompleteTextView childStatusExposedDropdown;

  @NonNull
  public final AutoCompleteTextView cityExposedDropdown;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its binding array.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AutoCompleteTextView dayExposedDropdown;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final MaterialButton finishButton;

  /**
   * A RecyclerView shows nothing until screen code gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView interestsRecycler;

  @NonNull
  public final AutoCompleteTextView monthExposedDropdown;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * A view the screen can show or hide around work in progress; this class never changes its
   * visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView sexExposedDropdown;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final TextView surnameHint;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final AutoCompleteTextView yearExposedDropdown;

  /**
   * Parameters follow alphabetical order of field name, not layout order. Many of them share a
   * type, such as the six AutoCompleteTextView and four TextInputEditText parameters, so swapping
   * two of them compiles and still wires the wrong view.
   */
  protected FragmentUpdateProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton,
      MaterialButton changeProfileImageButton, TextInputEditText childAgeRanges,
      LinearLayout childAgeRangesContainer, AutoCompleteTextView childStatusExposedDropdown,
      AutoCompleteTextView cityExposedDropdown, RelativeLayout container,
      AutoCompleteTextView dayExposedDropdown, TextView emailHint, TextInputEditText emailText,
      MaterialButton finishButton, RecyclerView interestsRecycler,
      AutoCompleteTextView monthExposedDropdown, TextInputEditText name, TextView nameHint,
      AppCompatImageView profileImage, ProgressBar progressBar,
      AutoCompleteTextView sexExposedDropdown, TextInputEditText surname, TextView surnameHint,
      RelativeLayout titleContainer, MaterialButton updateButton,
      AutoCompleteTextView yearExposedDropdown) {
    // The base constructor runs first; these fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.changeProfileImageButton = changeProfileImageButton;
    this.childAgeRanges = childAgeRanges;
    this.childAgeRangesContainer = childAgeRangesContainer;
    this.childStatusExposedDropdown = childStatusExposedDropdown;
    this.cityExposedDropdown = cityExposedDropdown;
    this.container = container;
    this.dayExposedDropdown = dayExposedDropdown;
    this.emailHint = emailHint;
    this.emailText = emailText;
    this.finishButton = finishButton;
    this.interestsRecycler = interestsRecycler;
    this.monthExposedDropdown = monthExposedDropdown;
    this.name = name;
    this.nameHint = nameHint;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.sexExposedDropdown = sexExposedDropdown;
    this.surname = surname;
    this.surnameHint = surnameHint;
    this.titleContainer = titleContainer;
    this.updateButton = updateButton;
    this.yearExposedDropdown = yearExposedDropdown;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated form to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters until the caller adds it
    // to a container.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, null, false, component);
  }

  public static FragmentUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for view is of another class.
    return (FragmentUpdateProfileBinding)bind(component, view, R.layout.fragment_update_profile);
  }
}
