/*
 * Declares typed handles for the sort-type picker layout: a card, a positioning layer, a
 * RecyclerView of sorting options and a text view. It also provides static inflate and bind entry
 * points for R.layout.fragment_generic_content_sort_type_picker. Each inflate overload ends in
 * inflateInternal, and each bind overload casts the inherited bind result. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The four final fields are set
 * once, in the constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public abstract class FragmentGenericContentSortTypePickerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  /**
   * positionLayer is the layout's root view; the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout positionLayer;

  @NonNull
  public final RecyclerView sortingFilterRecyclerView;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and each view fills the field of the same
   * name.
   */
  protected FragmentGenericContentSortTypePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, RelativeLayout positionLayer,
      RecyclerView sortingFilterRecyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.positionLayer = positionLayer;
    this.sortingFilterRecyclerView = sortingFilterRecyclerView;
    this.textView = textView;
  }

  @NonNull
  public static FragmentGenericContentSortTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form. With attachToRoot false, root may lend layout parameters without
    // adopting the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericContentSortTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, typed Object, is handed to inflateInternal unchanged with this layout id.
    return ViewDataBinding.<FragmentGenericContentSortTypePickerBinding>inflateInternal(inflater, R.layout.fragment_generic_content_sort_type_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericContentSortTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericContentSortTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericContentSortTypePickerBinding>inflateInternal(inflater, R.layout.fragment_generic_content_sort_type_picker, null, false, component);
  }

  public static FragmentGenericContentSortTypePickerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The overload below casts the inherited bind
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericContentSortTypePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGenericContentSortTypePickerBinding)bind(component, view, R.layout.fragment_generic_content_sort_type_picker);
  }
}
