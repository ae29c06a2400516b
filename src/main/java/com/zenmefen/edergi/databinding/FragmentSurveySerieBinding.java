/*
 * Exposes the hint text view and the ViewPager of the survey-series layout as final fields.
 * Instances are created either by inflating R.layout.fragment_survey_serie or by binding a view
 * already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take one.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmefen.edergi.R;

public abstract class FragmentSurveySerieBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final ViewPager pager;

  /**
   * A subclass must pass the hint view before the pager; both are stored as given once the base
   * constructor has run.
   */
  protected FragmentSurveySerieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hint, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.pager = pager;
  }

  @NonNull
  public static FragmentSurveySerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveySerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveySerieBinding>inflateInternal(inflater, R.layout.fragment_survey_serie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveySerieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveySerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without parent layout parameters; the caller attaches
    // it.
    return ViewDataBinding.<FragmentSurveySerieBinding>inflateInternal(inflater, R.layout.fragment_survey_serie, null, false, component);
  }

  public static FragmentSurveySerieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveySerieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for view is of another class.
    return (FragmentSurveySerieBinding)bind(component, view, R.layout.fragment_survey_serie);
  }
}
