/*
 * Holds typed references to the category screen's views: the search bar, the view-mode and order
 * buttons, a DiscreteScrollView carousel and a RecyclerView. The layout root is the
 * NestedScrollView. Static factories inflate R.layout.activity_category or wrap an existing view
 * from it. Every path ends in ViewDataBinding's inflateInternal or bind, and the default
 * DataBindingComponent is filled in when the caller gives none.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final AppCompatImageButton carouselButton;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * The horizontal carousel from the DiscreteScrollView library; the grid and carousel buttons sit
   * beside it in buttonsContainer.
   */
  @NonNull
  public final DiscreteScrollView discreteScroll;

  @NonNull
  public final AppCompatImageButton gridButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatImageButton orderButton;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Typed as an EditText despite its name, so it takes text input rather than only clicks.
   */
  @NonNull
  public final EditText searchButton;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final ImageButton settingButton;

  /**
   * Parameters follow alphabetical field order. Several share a type, for example three
   * AppCompatImageButtons (carousel, grid, order) and two ImageViews, so passing two of them in
   * swapped order still compiles but binds the wrong view.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonsContainer, AppCompatImageButton carouselButton,
      AppCompatTextView categoryName, RecyclerView contentRecyclerView,
      DiscreteScrollView discreteScroll, AppCompatImageButton gridButton, ImageView imageView,
      ImageView imageView2, AppCompatImageButton orderButton, NestedScrollView scrollview,
      EditText searchButton, LinearLayout searchContainer, ImageButton settingButton) {
    // The local field count is passed through to ViewDataBinding, which sizes its tracking of
    // observable fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.carouselButton = carouselButton;
    this.categoryName = categoryName;
    this.contentRecyclerView = contentRecyclerView;
    this.discreteScroll = discreteScroll;
    this.gridButton = gridButton;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.orderButton = orderButton;
    this.scrollview = scrollview;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.settingButton = settingButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new tree is also
   * added to root.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the returned root view still has to be placed into a
   * hierarchy by the caller.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  /**
   * Wraps an already inflated activity_category view with the default component.
   */
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type on the basis of the activity_category layout id, so the view
    // must come from that layout.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
