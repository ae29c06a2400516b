/*
 * Declares typed fields for the answer text, card and question text of the holder_survey_question
 * layout, on top of ViewDataBinding. The class is abstract, and HolderSurveyQuestionBindingImpl
 * fills these fields from its mapped view array. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an existing
 * view. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderSurveyQuestionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView answer;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The parameter order is answer, card, text, and the subclass passes its array entries in that
   * same order.
   */
  protected HolderSurveyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView answer, CardView card, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.card = card;
    this.text = text;
  }

  public static HolderSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view becomes root's child only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSurveyQuestionBinding>inflateInternal(inflater, R.layout.holder_survey_question, root, attachToRoot, component);
  }

  public static HolderSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<HolderSurveyQuestionBinding>inflateInternal(inflater, R.layout.holder_survey_question, null, false, component);
  }

  public static HolderSurveyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSurveyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to HolderSurveyQuestionBinding.
    return (HolderSurveyQuestionBinding)bind(component, view, R.layout.holder_survey_question);
  }
}
