/*
 * Holds typed references to the views of the fragment_horoscope_detail layout, so callers reach
 * the back button, title, content text, share button and related list without looking each view up
 * by id. The static inflate and bind methods hand the work to ViewDataBinding, which builds or
 * finds the view tree and returns the concrete subclass, FragmentHoroscopeDetailBindingImpl. That
 * subclass resolves every view and passes them to the protected constructor, which stores each one
 * once in a final field. No binding variables are read or written here, so after creation the
 * object acts only as a view holder.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so an instance comes only from the subclass chosen during inflate or bind.
 */
public abstract class FragmentHoroscopeDetailBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor and never changes, so a reference stays tied
   * to the view tree this binding was built from; a freshly inflated tree needs a fresh binding.
   */
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryName;

  /**
   * A ConstraintLayout, unlike the RelativeLayout containers around it, so code that changes its
   * children's layout params must use ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final AppCompatTextView contentDateInterval;

  @NonNull
  public final RelativeLayout contentInfoContainer;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This class never configures the list; adapter and item setup belong to the code that holds the
   * binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relatedIssuesContainer;

  @NonNull
  public final AppCompatTextView relatedTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final MaterialButton seeAllButton;

  @NonNull
  public final MaterialButton shareHoroscopeInterpretationButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final AppCompatTextView viewCount;

  /**
   * Receives views that are already resolved, in the exact parameter order the subclass passes
   * them; _localFieldCount sizes ViewDataBinding's tracking of observable fields, and the subclass
   * passes 0.
   */
  protected FragmentHoroscopeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageView categoryIcon, AppCompatTextView categoryName,
      ConstraintLayout container, AppCompatTextView content, RelativeLayout contentContainer,
      AppCompatTextView contentDateInterval, RelativeLayout contentInfoContainer, RelativeLayout contentView,
      AppCompatTextView date, LinearLayout linearLayout2, RecyclerView recycler,
      RelativeLayout relatedIssuesContainer, AppCompatTextView relatedTitle, NestedScrollView scrollview,
      MaterialButton seeAllButton, MaterialButton shareHoroscopeInterpretationButton, TextView textView2,
      AppCompatImageView thumbnail, AppCompatTextView title, RelativeLayout titleContainer,
      AppCompatTextView viewCount) {
    // ViewDataBinding keeps the root view and the component, and getRoot() later returns this same
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.container = container;
    this.content = content;
    this.contentContainer = contentContainer;
    this.contentDateInterval = contentDateInterval;
    this.contentInfoContainer = contentInfoContainer;
    this.contentView = contentView;
    this.date = date;
    this.linearLayout2 = linearLayout2;
    this.recycler = recycler;
    this.relatedIssuesContainer = relatedIssuesContainer;
    this.relatedTitle = relatedTitle;
    this.scrollview = scrollview;
    this.seeAllButton = seeAllButton;
    this.shareHoroscopeInterpretationButton = shareHoroscopeInterpretationButton;
    this.textView2 = textView2;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleContainer = titleContainer;
    this.viewCount = viewCount;
  }

  /**
   * Usual entry from a fragment's onCreateView: passing the container with attachToRoot false
   * gives the inflated root proper layout params without adding it to the container.
   */
  @NonNull
  public static FragmentHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form that takes an explicit component, marked deprecated; the three-argument overload covers
   * the usual case.
   */
  @NonNull
  @Deprecated
  public static FragmentHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds the result, so the returned object
    // already has every view field set.
    return ViewDataBinding.<FragmentHoroscopeDetailBinding>inflateInternal(inflater, R.layout.fragment_horoscope_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params; use the container
   * overload when those params matter.
   */
  @NonNull
  public static FragmentHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the container form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentHoroscopeDetailBinding>inflateInternal(inflater, R.layout.fragment_horoscope_detail, null, false, component);
  }

  /**
   * For a view tree that already exists instead of inflating a new one; the view passed should be
   * the root of a fragment_horoscope_detail tree.
   */
  public static FragmentHoroscopeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHoroscopeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, then narrows the result to this
    // type.
    return (FragmentHoroscopeDetailBinding)bind(component, view, R.layout.fragment_horoscope_detail);
  }
}
