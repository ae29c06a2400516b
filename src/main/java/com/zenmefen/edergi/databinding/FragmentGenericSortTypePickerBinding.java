package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

/**
 * Binding for fragment_generic_sort_type_picker: the views with ids, as fields in their id order.
 */
public abstract class FragmentGenericSortTypePickerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final RecyclerView sortingFilterRecyclerView;

  protected FragmentGenericSortTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview,
      RecyclerView sortingFilterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.sortingFilterRecyclerView = sortingFilterRecyclerView;
  }

  @NonNull
  public static FragmentGenericSortTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_generic_sort_type_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGenericSortTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericSortTypePickerBinding>inflateInternal(inflater, R.layout.fragment_generic_sort_type_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericSortTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_generic_sort_type_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGenericSortTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericSortTypePickerBinding>inflateInternal(inflater, R.layout.fragment_generic_sort_type_picker, null, false, component);
  }

  public static FragmentGenericSortTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGenericSortTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenericSortTypePickerBinding)bind(component, view, R.layout.fragment_generic_sort_type_picker);
  }
}
