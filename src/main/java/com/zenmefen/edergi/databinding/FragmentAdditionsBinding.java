/*
 * Gives a fragment typed access to ten views of the fragment_additions layout, among them a list,
 * an action button, a progress bar and its text, and pause, resume and cancel buttons. The static
 * inflate and bind factories pass the layout id to the data binding runtime, which creates the
 * concrete subclass. That subclass finds the views and hands them to the protected constructor,
 * which keeps each one in a public final field.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAdditionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  /**
   * container is fed from slot 0 of the subclass's binding array, which holds the layout's root
   * view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageButton pauseButton;

  @NonNull
  public final CardView progressContainer;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final RoundCornerProgressBar progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageButton resumeButton;

  /**
   * Stores the views exactly as received. The parameters follow the fields' alphabetical order, so
   * a subclass that passes two views of the same type, such as pauseButton and resumeButton, in
   * swapped positions still compiles but wires the wrong buttons.
   */
  protected FragmentAdditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, LinearLayout buttonsContainer,
      AppCompatImageButton cancelButton, LinearLayout container, AppCompatImageButton pauseButton,
      CardView progressContainer, AppCompatTextView progressText,
      RoundCornerProgressBar progressbar, RecyclerView recycler,
      AppCompatImageButton resumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.container = container;
    this.pauseButton = pauseButton;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.resumeButton = resumeButton;
  }

  /**
   * Passing the fragment's container as root lets its layout parameters apply to the inflated
   * root; the default binding component is filled in here.
   */
  @NonNull
  public static FragmentAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdditionsBinding>inflateInternal(inflater, R.layout.fragment_additions, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container and the view
   * is left detached.
   */
  @NonNull
  public static FragmentAdditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdditionsBinding>inflateInternal(inflater, R.layout.fragment_additions, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_additions rather than inflating it again.
   */
  public static FragmentAdditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdditionsBinding)bind(component, view, R.layout.fragment_additions);
  }
}
