/*
 * Holds typed references to the three views of the holder_paper_filter layout: a count label, a
 * name label and a RelativeLayout named pageLayout. It is built either by inflate, which creates
 * the tree from R.layout.holder_paper_filter, or by bind, which wraps a view already created from
 * it. The convenience overloads supply DataBindingUtil's default component and forward to the
 * overloads that call ViewDataBinding.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderPaperFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout pageLayout;

  /**
   * The views arrive already found under the root, and the final fields keep them for as long as
   * the binding lives.
   */
  protected HolderPaperFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView count, AppCompatTextView name, RelativeLayout pageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
    this.pageLayout = pageLayout;
  }

  /**
   * With attachToRoot false, root contributes only layout params and the caller attaches the
   * result later.
   */
  @NonNull
  public static HolderPaperFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPaperFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPaperFilterBinding>inflateInternal(inflater, R.layout.holder_paper_filter, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPaperFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent leaves the root element's layout_* attributes unresolved and returns a detached
   * tree.
   */
  @NonNull
  @Deprecated
  public static HolderPaperFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPaperFilterBinding>inflateInternal(inflater, R.layout.holder_paper_filter, null, false, component);
  }

  /**
   * Only for views inflated from holder_paper_filter, because bind below looks them up by that
   * layout id.
   */
  public static HolderPaperFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPaperFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPaperFilterBinding)bind(component, view, R.layout.holder_paper_filter);
  }
}
