/*
 * Holds typed references to the four views of fragment_add_bookmark, two MaterialButtons and two
 * AppCompatImageViews, and offers factories that inflate that layout or bind to an existing view.
 * Each factory resolves through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_bookmark. FragmentAddBookmarkBindingImpl then fills the fields through the
 * protected constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAddBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton leftBookmarkButton;

  @NonNull
  public final MaterialButton rightBookmarkButton;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView thumbnail2;

  /**
   * Parameters are in alphabetical field order; the subclass must pass them in exactly this
   * sequence.
   */
  protected FragmentAddBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton leftBookmarkButton, MaterialButton rightBookmarkButton,
      AppCompatImageView thumbnail, AppCompatImageView thumbnail2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBookmarkButton = leftBookmarkButton;
    this.rightBookmarkButton = rightBookmarkButton;
    this.thumbnail = thumbnail;
    this.thumbnail2 = thumbnail2;
  }

  @NonNull
  public static FragmentAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot false keeps the root detached while still using the
    // parent for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBookmarkBinding>inflateInternal(inflater, R.layout.fragment_add_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root's layout parameters unapplied until it is added
    // somewhere.
    return ViewDataBinding.<FragmentAddBookmarkBinding>inflateInternal(inflater, R.layout.fragment_add_bookmark, null, false, component);
  }

  public static FragmentAddBookmarkBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_add_bookmark, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup keyed by R.layout.fragment_add_bookmark returns a ViewDataBinding, which
    // is cast down to this type.
    return (FragmentAddBookmarkBinding)bind(component, view, R.layout.fragment_add_bookmark);
  }
}
