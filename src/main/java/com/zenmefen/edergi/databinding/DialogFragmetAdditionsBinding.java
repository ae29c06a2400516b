/*
 * Declares typed handles for the views of the additions dialog layout: a list, a close button, an
 * action button, and a progress card with pause, resume and cancel controls. Every inflate
 * overload ends in inflateInternal with R.layout.dialog_fragmet_additions. The bind overloads wrap
 * a view that was already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The eleven final fields are set once, in the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogFragmetAdditionsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null. Callers use these handles directly.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * container is the root view of the layout; the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageButton pauseButton;

  @NonNull
  public final CardView progressContainer;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * progressbar is a RoundCornerProgressBar from the third-party library imported above, and
   * progressText is a separate text view.
   */
  @NonNull
  public final RoundCornerProgressBar progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageButton resumeButton;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields. Each view
   * argument lands in the field of the same name.
   */
  protected DialogFragmetAdditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, LinearLayout buttonsContainer,
      AppCompatImageButton cancelButton, AppCompatImageButton closeButton,
      RelativeLayout container, AppCompatImageButton pauseButton, CardView progressContainer,
      AppCompatTextView progressText, RoundCornerProgressBar progressbar, RecyclerView recycler,
      AppCompatImageButton resumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.container = container;
    this.pauseButton = pauseButton;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.resumeButton = resumeButton;
  }

  @NonNull
  public static DialogFragmetAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root can still supply layout
    // parameters without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmetAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and reaches inflateInternal unchanged, along with the layout
    // id.
    return ViewDataBinding.<DialogFragmetAdditionsBinding>inflateInternal(inflater, R.layout.dialog_fragmet_additions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmetAdditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmetAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogFragmetAdditionsBinding>inflateInternal(inflater, R.layout.dialog_fragmet_additions, null, false, component);
  }

  public static DialogFragmetAdditionsBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_fragmet_additions. The cast below assumes the
    // binding found for that layout is this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmetAdditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmetAdditionsBinding)bind(component, view, R.layout.dialog_fragmet_additions);
  }
}
