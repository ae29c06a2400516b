/*
 * Holds typed references to the twelve id-bearing views of the profile layout and the static
 * factories that create or attach a binding for it. The inflate overloads create a new tree from
 * fragment_profile, while the bind overloads wrap a view already inflated from it. Every overload
 * without a component substitutes DataBindingUtil's default component and forwards to the
 * Object-typed variant. ViewDataBinding then produces the concrete subclass. The fields are final
 * and set once in the constructor, so they cannot be swapped after creation.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_profile: the views with ids, as fields in their id order.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView birthDate;

  @NonNull
  public final AppCompatTextView childAgeRanges;

  /**
   * A container view for the childAgeRanges text; both are exposed so a caller can reach each one
   * separately.
   */
  @NonNull
  public final LinearLayout childAgeRangesContainer;

  @NonNull
  public final AppCompatTextView childStatus;

  @NonNull
  public final AppCompatTextView city;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final RecyclerView interestsRecycler;

  @NonNull
  public final AppCompatTextView sex;

  @NonNull
  public final RecyclerView surveyRecycler;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final MaterialButton updateProfileButton;

  /**
   * Receives the twelve views in a fixed order that a subclass must follow when it passes them.
   * _localFieldCount gives the number of observed fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton,
      AppCompatTextView birthDate,
      AppCompatTextView childAgeRanges,
      LinearLayout childAgeRangesContainer,
      AppCompatTextView childStatus,
      AppCompatTextView city,
      AppCompatTextView email,
      RecyclerView interestsRecycler,
      AppCompatTextView sex,
      RecyclerView surveyRecycler,
      RelativeLayout titleContainer,
      MaterialButton updateProfileButton) {
    // The base constructor must run before the fields are assigned, as Java requires for super
    // calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.birthDate = birthDate;
    this.childAgeRanges = childAgeRanges;
    this.childAgeRangesContainer = childAgeRangesContainer;
    this.childStatus = childStatus;
    this.city = city;
    this.email = email;
    this.interestsRecycler = interestsRecycler;
    this.sex = sex;
    this.surveyRecycler = surveyRecycler;
    this.titleContainer = titleContainer;
    this.updateProfileButton = updateProfileButton;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still provides layout parameters but the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places getRoot() in the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps an existing view from fragment_profile using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the layout id to the base bind so it can pick the binding for this layout, and casts
    // the result to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
