/*
 * Exposes typed, final references to twenty-five views of the fragment_search layout, plus static
 * factories. The views include a TextInputLayout with its TextInputEditText, five RecyclerViews, a
 * TabLayout with two TabItems, a ViewPager, a NestedScrollView and several containers. The inflate
 * overloads create a new tree from R.layout.fragment_search, and bind wraps an existing one. All
 * of them reach a ViewDataBinding helper that returns the subclass below, which passes the found
 * views to the protected constructor once; the fields never change after that.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final MaterialButton clearHistoryButton;

  /**
   * The layout's root, filled from slot 0 of the subclass's lookup array.
   */
  @NonNull
  public final LinearLayout concatLayout;

  /**
   * A RelativeLayout from slot 9, not the root; the root is concatLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout defaultContainer;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView historyRecycler;

  /**
   * The TextInputEditText in slot 5, a separate view from textInputLayout in slot 4.
   */
  @NonNull
  public final TextInputEditText keywordText;

  @NonNull
  public final RecyclerView mostSearchedKeyRecycler;

  @NonNull
  public final RecyclerView mostSearchedRecycler;

  @NonNull
  public final AppCompatTextView mostSearchedTitle;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final ViewPager pager;

  /**
   * One of five RecyclerView fields; this one is bound to R.id.recycler in slot 6.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout searchAllContainer;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final RecyclerView singleSearchRecycler;

  /**
   * tab1 and tab2 come from slots 21 and 22, keyed by R.id.tab_1 and R.id.tab_2.
   */
  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Twenty-five views in alphabetical field order. The subclass's argument list must line up with
   * it position by position, because several parameters share a type and a mismatch would still
   * compile.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatImageButton backButton,
      MaterialButton clearHistoryButton, LinearLayout concatLayout, RelativeLayout container,
      LinearLayout defaultContainer, LinearLayout historyContainer, RecyclerView historyRecycler,
      TextInputEditText keywordText, RecyclerView mostSearchedKeyRecycler,
      RecyclerView mostSearchedRecycler, AppCompatTextView mostSearchedTitle, TextView notFoundText,
      ViewPager pager, RecyclerView recycler, RelativeLayout relativeLayout3,
      NestedScrollView scrollView, RelativeLayout searchAllContainer, MaterialButton searchButton,
      RecyclerView singleSearchRecycler, TabItem tab1, TabItem tab2, TabLayout tabLayout,
      LinearLayout tabLayoutContainer, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.backButton = backButton;
    this.clearHistoryButton = clearHistoryButton;
    this.concatLayout = concatLayout;
    this.container = container;
    this.defaultContainer = defaultContainer;
    this.historyContainer = historyContainer;
    this.historyRecycler = historyRecycler;
    this.keywordText = keywordText;
    this.mostSearchedKeyRecycler = mostSearchedKeyRecycler;
    this.mostSearchedRecycler = mostSearchedRecycler;
    this.mostSearchedTitle = mostSearchedTitle;
    this.notFoundText = notFoundText;
    this.pager = pager;
    this.recycler = recycler;
    this.relativeLayout3 = relativeLayout3;
    this.scrollView = scrollView;
    this.searchAllContainer = searchAllContainer;
    this.searchButton = searchButton;
    this.singleSearchRecycler = singleSearchRecycler;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned getRoot() into a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_search tree, and the cast narrows the base result.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
