/*
 * Exposes the two views of the holder_most_searched layout, a text view and an image view, as
 * public final fields with no binding variables, so callers fill in their content directly. The
 * inflate overloads build the tree from the layout, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderMostSearchedBinding extends ViewDataBinding {

  /**
   * Text view from the layout, assigned once in the constructor and declared non-null.
   */
  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * A subclass passes the text view and then the image view, in that order. _localFieldCount is
   * the number of observable fields it tracks.
   */
  protected HolderMostSearchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView papername, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.papername = papername;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static HolderMostSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMostSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HolderMostSearchedBinding>inflateInternal(inflater, R.layout.holder_most_searched, root, attachToRoot, component);
  }

  @NonNull
  public static HolderMostSearchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMostSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<HolderMostSearchedBinding>inflateInternal(inflater, R.layout.holder_most_searched, null, false, component);
  }

  public static HolderMostSearchedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderMostSearchedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from holder_most_searched.
    return (HolderMostSearchedBinding)bind(component, view, R.layout.holder_most_searched);
  }
}
