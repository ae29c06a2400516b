package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmefen.edergi.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for dialog_fragment_page_grid: the views with ids, as fields in their id order.
 */
public abstract class DialogFragmentPageGridBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabLayout tabLayout;

  protected DialogFragmentPageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager,
      TabItem tab1,
      TabItem tab2,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogFragmentPageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_page_grid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPageGridBinding>inflateInternal(inflater, R.layout.dialog_fragment_page_grid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_page_grid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPageGridBinding>inflateInternal(inflater, R.layout.dialog_fragment_page_grid, null, false, component);
  }

  public static DialogFragmentPageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFragmentPageGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentPageGridBinding)bind(component, view, R.layout.dialog_fragment_page_grid);
  }
}
