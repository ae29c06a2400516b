/*
 * Declares typed handles for the views of the discovery dialog layout, plus the static entry
 * points that produce them. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_fragment_discovery. The bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so the
 * default component is used unless one is passed. The eleven final fields are set once, in the
 * constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogFragmentDiscoveryBinding extends ViewDataBinding {
  /**
   * Each handle is final and marked non-null: the constructor assigns it once from the subclass's
   * lookup, and callers read it directly instead of calling findViewById.
   */
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateBottom;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final MaterialButton downloadButtonText;

  @NonNull
  public final AppCompatTextView highlightTitle;

  @NonNull
  public final AppCompatImageView issuethumbsmall;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatTextView papernameBottom;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Each view argument
   * is stored in the field of the same name.
   */
  protected DialogFragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatTextView content, AppCompatTextView date,
      AppCompatTextView dateBottom, MaterialButton downloadButton,
      MaterialButton downloadButtonText, AppCompatTextView highlightTitle,
      AppCompatImageView issuethumbsmall, AppCompatTextView papername,
      AppCompatTextView papernameBottom, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.content = content;
    this.date = date;
    this.dateBottom = dateBottom;
    this.downloadButton = downloadButton;
    this.downloadButtonText = downloadButtonText;
    this.highlightTitle = highlightTitle;
    this.issuethumbsmall = issuethumbsmall;
    this.papername = papername;
    this.papernameBottom = papernameBottom;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static DialogFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root can still supply layout parameters, but the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed to inflateInternal unchanged, together with this
    // layout's resource id.
    return ViewDataBinding.<DialogFragmentDiscoveryBinding>inflateInternal(inflater, R.layout.dialog_fragment_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<DialogFragmentDiscoveryBinding>inflateInternal(inflater, R.layout.dialog_fragment_discovery, null, false, component);
  }

  public static DialogFragmentDiscoveryBinding bind(@NonNull View view) {
    // Meant for a view already inflated from dialog_fragment_discovery. The cast below assumes the
    // binding found for that layout id is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentDiscoveryBinding)bind(component, view, R.layout.dialog_fragment_discovery);
  }
}
