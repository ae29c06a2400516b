/*
 * Gives typed access to the views of the document dialog layout: the agreement and title text
 * views, an image and a RelativeLayout. Instances come from the static inflate and bind methods.
 * Their default overloads supply DataBindingUtil.getDefaultComponent(), and their component
 * overloads call ViewDataBinding with R.layout.dialog_fragment_document.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class DialogFragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final AppCompatTextView documentTitle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Stores the views in the order given; a subclass has to pass them in this same order, because
   * agreement and documentTitle share the AppCompatTextView type and a swap would still compile.
   */
  protected DialogFragmentDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView agreement, AppCompatTextView documentTitle,
      ImageView imageView4, RelativeLayout relativeLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.documentTitle = documentTitle;
    this.imageView4 = imageView4;
    this.relativeLayout4 = relativeLayout4;
  }

  @NonNull
  public static DialogFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root straight away.
    return ViewDataBinding.<DialogFragmentDocumentBinding>inflateInternal(inflater, R.layout.dialog_fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout on its own, unattached.
    return ViewDataBinding.<DialogFragmentDocumentBinding>inflateInternal(inflater, R.layout.dialog_fragment_document, null, false, component);
  }

  @NonNull
  public static DialogFragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating a new one, casting the result to this
    // type.
    return (DialogFragmentDocumentBinding)bind(component, view, R.layout.dialog_fragment_document);
  }
}
