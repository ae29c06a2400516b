package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Binding for holder_search_history: the views with ids, as fields in their id order.
 */
public abstract class HolderSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatTextView keyword;

  protected HolderSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton clearButton,
      AppCompatTextView keyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.keyword = keyword;
  }

  @NonNull
  public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_search_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSearchHistoryBinding>inflateInternal(inflater, R.layout.holder_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_search_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderSearchHistoryBinding>inflateInternal(inflater, R.layout.holder_search_history, null, false, component);
  }

  public static HolderSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderSearchHistoryBinding)bind(component, view, R.layout.holder_search_history);
  }
}
