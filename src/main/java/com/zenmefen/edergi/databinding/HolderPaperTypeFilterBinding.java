/*
 * Holds typed references to the three views of the holder_paper_type_filter layout: a count label,
 * a name label and a plain View field named view. inflate builds the tree from
 * R.layout.holder_paper_type_filter and bind wraps a view already built from it. Overloads without
 * a component argument pass DataBindingUtil's default component to their counterparts, which call
 * ViewDataBinding.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderPaperTypeFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View view;

  /**
   * The third argument is a plain View, so only View methods are available on the view field
   * without a cast.
   */
  protected HolderPaperTypeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView count, AppCompatTextView name, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
    this.view = view;
  }

  /**
   * When attachToRoot is false, root supplies layout params only and the caller must add the
   * returned view to a parent.
   */
  @NonNull
  public static HolderPaperTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPaperTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPaperTypeFilterBinding>inflateInternal(inflater, R.layout.holder_paper_type_filter, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPaperTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is detached and the root element's layout_*
   * attributes are not applied.
   */
  @NonNull
  @Deprecated
  public static HolderPaperTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPaperTypeFilterBinding>inflateInternal(inflater, R.layout.holder_paper_type_filter, null, false, component);
  }

  /**
   * The view must have been inflated from holder_paper_type_filter, as the lookup below is keyed
   * by that layout id.
   */
  public static HolderPaperTypeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPaperTypeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPaperTypeFilterBinding)bind(component, view, R.layout.holder_paper_type_filter);
  }
}
