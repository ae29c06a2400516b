/*
 * Declares the newspapers layout's views as typed public fields and offers the static ways to
 * obtain an instance. Callers either inflate a fresh view tree or bind a view already inflated
 * from fragment_newspapers. The overloads without a component pass DataBindingUtil's default
 * component to the Object-typed overloads. Those overloads give the layout id to ViewDataBinding,
 * which builds the concrete subclass. The constructor only stores what it receives, so each field
 * is exactly the view a subclass casts for it.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Binding for fragment_newspapers: the views with ids, as fields in their id order.
 */
public abstract class FragmentNewspapersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton carouselButton;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final DiscreteScrollView discreteScroll;

  @NonNull
  public final AppCompatImageButton gridButton;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final ImageButton settingButton;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The views arrive
   * by position, so a subclass must list them in this parameter order.
   */
  protected FragmentNewspapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton carouselButton,
      RecyclerView contentRecyclerView,
      DiscreteScrollView discreteScroll,
      AppCompatImageButton gridButton,
      NestedScrollView scrollview,
      TextView searchButton,
      ImageButton settingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselButton = carouselButton;
    this.contentRecyclerView = contentRecyclerView;
    this.discreteScroll = discreteScroll;
    this.gridButton = gridButton;
    this.scrollview = scrollview;
    this.searchButton = searchButton;
    this.settingButton = settingButton;
  }

  @NonNull
  public static FragmentNewspapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_newspapers, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewspapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewspapersBinding>inflateInternal(inflater, R.layout.fragment_newspapers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewspapersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_newspapers, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewspapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewspapersBinding>inflateInternal(inflater, R.layout.fragment_newspapers, null, false, component);
  }

  public static FragmentNewspapersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNewspapersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can choose the matching binding, then casts the
    // result to this type.
    return (FragmentNewspapersBinding)bind(component, view, R.layout.fragment_newspapers);
  }
}
