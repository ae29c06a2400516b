/*
 * Holds typed references to the views of the activity_profile layout, among them six
 * AppCompatTextViews, two RecyclerViews and an update button, and provides static ways to create
 * or attach the binding. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_profile, supplying the default component, a null root and no attach when the
 * caller omits them. The bind overloads wrap a view already inflated from that layout, and the
 * protected constructor expects every view already located by a subclass.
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
 * Binding for activity_profile: the views with ids, as fields in their id order.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView birthDate;

  @NonNull
  public final AppCompatTextView childAgeRanges;

  @NonNull
  public final LinearLayout childAgeRangesContainer;

  @NonNull
  public final AppCompatTextView childStatus;

  @NonNull
  public final AppCompatTextView city;

  @NonNull
  public final AppCompatImageButton closeButton;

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
   * Twelve views arrive in parameter order and each is kept in a final field; six of them share
   * the type AppCompatTextView and two share RecyclerView, so swapping same-typed arguments
   * compiles but binds the wrong views.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView birthDate,
      AppCompatTextView childAgeRanges,
      LinearLayout childAgeRangesContainer,
      AppCompatTextView childStatus,
      AppCompatTextView city,
      AppCompatImageButton closeButton,
      AppCompatTextView email,
      RecyclerView interestsRecycler,
      AppCompatTextView sex,
      RecyclerView surveyRecycler,
      RelativeLayout titleContainer,
      MaterialButton updateProfileButton) {
    // The local field count passed up is the number of observable objects the base class will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.childAgeRanges = childAgeRanges;
    this.childAgeRangesContainer = childAgeRangesContainer;
    this.childStatus = childStatus;
    this.city = city;
    this.closeButton = closeButton;
    this.email = email;
    this.interestsRecycler = interestsRecycler;
    this.sex = sex;
    this.surveyRecycler = surveyRecycler;
    this.titleContainer = titleContainer;
    this.updateProfileButton = updateProfileButton;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller must add the returned view.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile through the data-binding library and returns its binding
    // typed as ActivityProfileBinding.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and no attach, using the default component, so the returned
   * root has no parent.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout's root gets no parent's layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_profile layout, since the lookup below is by
   * that layout id.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the profile binding for this layout id; any other
    // binding type throws ClassCastException.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
