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

/**
 * Binding for holder_search_paper: the views with ids, as fields in their id order.
 */
public abstract class HolderSearchPaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  protected HolderSearchPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static HolderSearchPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_search_paper, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderSearchPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSearchPaperBinding>inflateInternal(inflater, R.layout.holder_search_paper, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSearchPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_search_paper, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderSearchPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderSearchPaperBinding>inflateInternal(inflater, R.layout.holder_search_paper, null, false, component);
  }

  public static HolderSearchPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderSearchPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderSearchPaperBinding)bind(component, view, R.layout.holder_search_paper);
  }
}
