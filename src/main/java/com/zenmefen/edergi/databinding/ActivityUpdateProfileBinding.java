/*
 * Exposes twenty-one views of the activity_update_profile layout as final fields, so screen code
 * reaches its text inputs, dropdowns, buttons, image, progress bar and RecyclerView without
 * looking them up by id. Instances come only from the static inflate and bind methods. The
 * overloads without a component take DataBindingUtil's default one and forward, and the others
 * pass R.layout.activity_update_profile to ViewDataBinding, whose subclass fills the fields
 * through the protected constructor. Each field is set once and never reassigned, so a binding
 * stays tied to the tree it was made for.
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

public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned only by the constructor, which takes them in alphabetical
   * order of field name.
   */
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

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * container is the layout's root view, the one the subclass takes from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AutoCompleteTextView dayExposedDropdown;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final MaterialButton finishButton;

  /**
   * No adapter is set here, so screen code must supply it before the list can show items.
   */
  @NonNull
  public final RecyclerView interestsRecycler;

  @NonNull
  public final AutoCompleteTextView monthExposedDropdown;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView sexExposedDropdown;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final AutoCompleteTextView yearExposedDropdown;

  /**
   * The arguments are positional, and several neighbours share a type: six AutoCompleteTextView,
   * four TextInputEditText and three MaterialButton. A swapped argument would therefore still
   * compile but put the wrong view in a field.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changeProfileImageButton, TextInputEditText childAgeRanges,
      LinearLayout childAgeRangesContainer, AutoCompleteTextView childStatusExposedDropdown,
      AutoCompleteTextView cityExposedDropdown, AppCompatImageButton closeButton,
      RelativeLayout container, AutoCompleteTextView dayExposedDropdown, TextInputEditText email,
      TextView emailHint, MaterialButton finishButton, RecyclerView interestsRecycler,
      AutoCompleteTextView monthExposedDropdown, TextInputEditText name,
      AppCompatImageView profileImage, ProgressBar progressBar,
      AutoCompleteTextView sexExposedDropdown, TextInputEditText surname,
      RelativeLayout titleContainer, MaterialButton updateButton,
      AutoCompleteTextView yearExposedDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeProfileImageButton = changeProfileImageButton;
    this.childAgeRanges = childAgeRanges;
    this.childAgeRangesContainer = childAgeRangesContainer;
    this.childStatusExposedDropdown = childStatusExposedDropdown;
    this.cityExposedDropdown = cityExposedDropdown;
    this.closeButton = closeButton;
    this.container = container;
    this.dayExposedDropdown = dayExposedDropdown;
    this.email = email;
    this.emailHint = emailHint;
    this.finishButton = finishButton;
    this.interestsRecycler = interestsRecycler;
    this.monthExposedDropdown = monthExposedDropdown;
    this.name = name;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.sexExposedDropdown = sexExposedDropdown;
    this.surname = surname;
    this.titleContainer = titleContainer;
    this.updateButton = updateButton;
    this.yearExposedDropdown = yearExposedDropdown;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root so the new root gets root's layout params, and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree stays unattached, and its root gets no layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree already inflated from activity_update_profile instead of inflating a new one,
    // and the cast relies on the view coming from that layout.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
