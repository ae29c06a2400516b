/*
 * Gives typed access to the two views of the activity_survey_serie layout, a text view and a
 * ViewPager, either by inflating the layout or by attaching to a tree already inflated from it.
 * The inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding, which returns a subclass that fills the two fields through the protected
 * constructor.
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

public abstract class ActivitySurveySerieBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final ViewPager pager;

  /**
   * Only subclasses call this, and the base constructor must receive the component, root and
   * observed-field count before the views are stored.
   */
  protected ActivitySurveySerieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hint, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.pager = pager;
  }

  @NonNull
  public static ActivitySurveySerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveySerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveySerieBinding>inflateInternal(inflater, R.layout.activity_survey_serie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveySerieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveySerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the new tree unattached, so the caller must
    // add the returned root to a container itself.
    return ViewDataBinding.<ActivitySurveySerieBinding>inflateInternal(inflater, R.layout.activity_survey_serie, null, false, component);
  }

  public static ActivitySurveySerieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveySerieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_survey_serie, because the base
    // bind picks the binding class by that layout id.
    return (ActivitySurveySerieBinding)bind(component, view, R.layout.activity_survey_serie);
  }
}
