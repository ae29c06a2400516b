/*
 * Holds typed references to the views of the page_category layout and offers static ways to
 * inflate that layout or bind a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those call the
 * ViewDataBinding helpers with R.layout.page_category, which build the concrete binding. That
 * binding fills the final view fields once, through the protected constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Abstract so callers depend on this type, while PageCategoryBindingImpl finds the views and
 * passes them in.
 */
public abstract class PageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DiscreteScrollView discreteScroll;

  @NonNull
  public final AppCompatImageButton orderButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView saveButton;

  @NonNull
  public final AppCompatImageView tabbarBackground;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks;
   * PageCategoryBindingImpl passes 0. Every view argument is stored unchanged in the matching
   * final field.
   */
  protected PageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, DiscreteScrollView discreteScroll,
      AppCompatImageButton orderButton, RecyclerView recycler, CardView saveButton,
      AppCompatImageView tabbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.discreteScroll = discreteScroll;
    this.orderButton = orderButton;
    this.recycler = recycler;
    this.saveButton = saveButton;
    this.tabbarBackground = tabbarBackground;
  }

  @NonNull
  public static PageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument overload with
    // DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates page_category under root, attaching it only when attachToRoot is true, and returns
    // the binding for the new view tree.
    return ViewDataBinding.<PageCategoryBinding>inflateInternal(inflater, R.layout.page_category, root, attachToRoot, component);
  }

  @NonNull
  public static PageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout's root is inflated detached and
    // LayoutInflater ignores its layout params.
    return ViewDataBinding.<PageCategoryBinding>inflateInternal(inflater, R.layout.page_category, null, false, component);
  }

  @NonNull
  public static PageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast is needed
    // because the ViewDataBinding helper returns the base type.
    return (PageCategoryBinding)bind(component, view, R.layout.page_category);
  }
}
