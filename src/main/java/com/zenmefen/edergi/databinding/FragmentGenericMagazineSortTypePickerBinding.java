/*
 * Exposes the views of the fragment_generic_magazine_sort_type_picker layout as typed fields: a
 * card, a root position layer, a text view and a RecyclerView for sort choices. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a
 * view that is already inflated. Overloads without a component fall back to DataBindingUtil's
 * default component, and FragmentGenericMagazineSortTypePickerBindingImpl fills the fields from
 * the view tree.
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

/**
 * Callers hold this abstract type and read the public fields, which are final and set once in the
 * constructor, so they point at the same views for the binding's whole life.
 */
public abstract class FragmentGenericMagazineSortTypePickerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout positionLayer;

  @NonNull
  public final RecyclerView sortingFilterRecyclerView;

  @NonNull
  public final TextView textView;

  protected FragmentGenericMagazineSortTypePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, RelativeLayout positionLayer,
      RecyclerView sortingFilterRecyclerView, TextView textView) {
    // The local field count sizes the framework's tracking of observable fields; the Impl passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.positionLayer = positionLayer;
    this.sortingFilterRecyclerView = sortingFilterRecyclerView;
    this.textView = textView;
  }

  @NonNull
  public static FragmentGenericMagazineSortTypePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericMagazineSortTypePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding the framework builds for this layout id; the parent supplies layout
    // parameters and attachToRoot decides whether the new root is added to it.
    return ViewDataBinding.<FragmentGenericMagazineSortTypePickerBinding>inflateInternal(inflater, R.layout.fragment_generic_magazine_sort_type_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericMagazineSortTypePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericMagazineSortTypePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentGenericMagazineSortTypePickerBinding>inflateInternal(inflater, R.layout.fragment_generic_magazine_sort_type_picker, null, false, component);
  }

  public static FragmentGenericMagazineSortTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericMagazineSortTypePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, because the layout id chooses which
    // binding class is created.
    return (FragmentGenericMagazineSortTypePickerBinding)bind(component, view, R.layout.fragment_generic_magazine_sort_type_picker);
  }
}
