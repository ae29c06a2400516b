/*
 * Holds typed references to the views of the fragment_issues layout: the paper name, date and size
 * labels, favourite, preview and additions buttons, an action button, a RoundCornerProgressBar
 * with pause, resume and cancel buttons, a DiscreteScrollView and a related-items RecyclerView.
 * The static inflate and bind methods defer to ViewDataBinding, which builds or finds the view
 * tree and returns FragmentIssuesBindingImpl. That subclass resolves each view and passes all of
 * them to the protected constructor, which stores each one once in a final field. No binding
 * variables are exposed, so the object works only as a view holder.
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

/**
 * Abstract, so an instance comes only from the subclass chosen during inflate or bind.
 */
public abstract class FragmentIssuesBinding extends ViewDataBinding {
  /**
   * A MaterialButton, so Material-specific calls such as setIconResource need no cast.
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
   * FragmentIssuesBindingImpl fills this from slot 0, so it is the layout's root, the same view
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout allBackground;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatTextView paperName;

  @NonNull
  public final AppCompatImageButton pauseButton;

  @NonNull
  public final AppCompatImageButton previewButton;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * Declared with the library's own type, so callers use that library's methods to set progress.
   */
  @NonNull
  public final RoundCornerProgressBar progressbar;

  /**
   * Named recycler but typed DiscreteScrollView; the plain RecyclerView in this layout is
   * relatedRecycler.
   */
  @NonNull
  public final DiscreteScrollView recycler;

  @NonNull
  public final RelativeLayout relatedBackground;

  @NonNull
  public final AppCompatTextView relatedIssuesTitle;

  /**
   * This class never configures the list; adapter setup belongs to the code holding the binding.
   */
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
   * Takes 25 views, one per slot of the subclass's mapped array. The subclass must pass them in
   * exactly this parameter order, because adjacent views of the same type could be swapped without
   * any error.
   */
  protected FragmentIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RelativeLayout actionsContainer,
      AppCompatTextView additionCountLabel, AppCompatImageButton additionsButton,
      RelativeLayout allBackground, AppCompatImageButton backButton,
      RelativeLayout buttonContainer, AppCompatImageButton cancelButton, AppCompatTextView date,
      AppCompatImageButton favButton, AppCompatImageView imageView, LinearLayout linearLayout4,
      AppCompatTextView paperName, AppCompatImageButton pauseButton,
      AppCompatImageButton previewButton, AppCompatTextView progressText,
      RoundCornerProgressBar progressbar, DiscreteScrollView recycler,
      RelativeLayout relatedBackground, AppCompatTextView relatedIssuesTitle,
      RecyclerView relatedRecycler, AppCompatImageButton resumeButton,
      NestedScrollView scrollView, AppCompatTextView size, RelativeLayout titleContainer) {
    // ViewDataBinding keeps the root and component; _localFieldCount sizes its observable-field
    // tracking, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionsContainer = actionsContainer;
    this.additionCountLabel = additionCountLabel;
    this.additionsButton = additionsButton;
    this.allBackground = allBackground;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.date = date;
    this.favButton = favButton;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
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

  /**
   * Usual entry from onCreateView: pass the container with attachToRoot false so the root gets
   * layout params without being attached.
   */
  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_issues and binds the tree, so every field is set on
    // return.
    return ViewDataBinding.<FragmentIssuesBinding>inflateInternal(inflater, R.layout.fragment_issues, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the container form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentIssuesBinding>inflateInternal(inflater, R.layout.fragment_issues, null, false, component);
  }

  /**
   * For an existing fragment_issues root view instead of inflating a new one.
   */
  public static FragmentIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIssuesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, then narrows the result to this
    // type.
    return (FragmentIssuesBinding)bind(component, view, R.layout.fragment_issues);
  }
}
