/*
 * Gives typed access to the 26 views of the activity_issues layout through final fields, which a
 * concrete subclass fills once via the protected constructor. The fields and constructor
 * parameters run in alphabetical order of their names, which is why the subclass passes its array
 * slots out of sequence. Callers obtain an instance from inflate, which builds the layout,
 * optionally under a parent, or from bind, which wraps an existing tree from that layout. The
 * overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ActivityIssuesBinding extends ViewDataBinding {
  /**
   * Fields are set only in the constructor; NonNull reflects the views the subclass passes, not a
   * check made here.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RelativeLayout actionsContainer;

  @NonNull
  public final AppCompatTextView additionCountLabel;

  @NonNull
  public final AppCompatImageButton additionsButton;

  /**
   * The layout's root view. The subclass fills it from slot 0 of the mapped array, which holds the
   * root.
   */
  @NonNull
  public final RelativeLayout allBackground;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatTextView paperName;

  @NonNull
  public final AppCompatImageButton pauseButton;

  @NonNull
  public final AppCompatImageButton previewButton;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * The progress bar type comes from the roundcornerprogressbar library, not the platform widget,
   * so any cast to it must name that class.
   */
  @NonNull
  public final RoundCornerProgressBar progressbar;

  /**
   * A DiscreteScrollView rather than a plain RecyclerView; relatedRecycler below is the plain one.
   */
  @NonNull
  public final DiscreteScrollView recycler;

  @NonNull
  public final RelativeLayout relatedBackground;

  @NonNull
  public final AppCompatTextView relatedIssuesTitle;

  @NonNull
  public final RecyclerView relatedRecycler;

  @NonNull
  public final AppCompatImageButton resumeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Twenty-six views follow the three base-class arguments, sorted by name. For example,
   * progressText comes before progressbar because uppercase T sorts before lowercase b.
   */
  protected ActivityIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RelativeLayout actionsContainer,
      AppCompatTextView additionCountLabel, AppCompatImageButton additionsButton,
      RelativeLayout allBackground, RelativeLayout buttonContainer,
      AppCompatImageButton cancelButton, AppCompatImageButton closeButton, AppCompatTextView date,
      AppCompatImageButton favButton, AppCompatImageView imageView, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatTextView paperName, AppCompatImageButton pauseButton,
      AppCompatImageButton previewButton, AppCompatTextView progressText,
      RoundCornerProgressBar progressbar, DiscreteScrollView recycler,
      RelativeLayout relatedBackground, AppCompatTextView relatedIssuesTitle,
      RecyclerView relatedRecycler, AppCompatImageButton resumeButton,
      NestedScrollView scrollView, AppCompatTextView size, RelativeLayout titleContainer) {
    // _localFieldCount is the number of observable objects the base class watches; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionsContainer = actionsContainer;
    this.additionCountLabel = additionCountLabel;
    this.additionsButton = additionsButton;
    this.allBackground = allBackground;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.date = date;
    this.favButton = favButton;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.paperName = paperName;
    this.pauseButton = pauseButton;
    this.previewButton = previewButton;
    this.progressText = progressText;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.relatedBackground = relatedBackground;
    this.relatedIssuesTitle = relatedIssuesTitle;
    this.relatedRecycler = relatedRecycler;
    this.resumeButton = resumeButton;
    this.scrollView = scrollView;
    this.size = size;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only lends layout parameters; with true, the root is added
    // to it.
    return ViewDataBinding.<ActivityIssuesBinding>inflateInternal(inflater, R.layout.activity_issues, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityIssuesBinding>inflateInternal(inflater, R.layout.activity_issues, null, false, component);
  }

  public static ActivityIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssuesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the activity_issues layout id, so the cast holds only for a tree
    // inflated from that layout.
    return (ActivityIssuesBinding)bind(component, view, R.layout.activity_issues);
  }
}
