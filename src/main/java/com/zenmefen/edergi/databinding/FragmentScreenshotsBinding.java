/*
 * Exposes typed, final references to twelve views of the fragment_screenshots layout, among them
 * the project's PaperFilterPicker and PaperTypeFilterPicker, a DiscreteScrollView and a
 * RecyclerView, together with static factories. The inflate overloads build a fresh tree from
 * R.layout.fragment_screenshots, while bind wraps a tree that already exists. Each path ends in a
 * ViewDataBinding helper that returns the subclass below, which fills these fields through the
 * protected constructor. The root RelativeLayout has no field of its own and is reached through
 * getRoot().
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker;
import com.google.android.material.button.MaterialButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentScreenshotsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Filled from slot 6 of the subclass's lookup table; it is not the root, even though the root is
   * also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final AppCompatImageButton carouselButton;

  @NonNull
  public final MaterialButton deleteModeToggleButton;

  /**
   * Slot 11, keyed by R.id.discrete_scroll in the subclass.
   */
  @NonNull
  public final DiscreteScrollView discreteScroll;

  @NonNull
  public final PaperFilterPicker filterPicker;

  @NonNull
  public final AppCompatImageButton gridButton;

  @NonNull
  public final AppCompatImageButton orderButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final PaperTypeFilterPicker typeFilterPicker;

  /**
   * Twelve views in alphabetical field order; the subclass maps its slot array onto this order, so
   * both argument lists must change together when a view is added or removed.
   */
  protected FragmentScreenshotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatImageButton backButton,
      RelativeLayout buttonsContainer, AppCompatImageButton carouselButton,
      MaterialButton deleteModeToggleButton, DiscreteScrollView discreteScroll,
      PaperFilterPicker filterPicker, AppCompatImageButton gridButton,
      AppCompatImageButton orderButton, RecyclerView recycler, ConstraintLayout titleContainer,
      PaperTypeFilterPicker typeFilterPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.backButton = backButton;
    this.buttonsContainer = buttonsContainer;
    this.carouselButton = carouselButton;
    this.deleteModeToggleButton = deleteModeToggleButton;
    this.discreteScroll = discreteScroll;
    this.filterPicker = filterPicker;
    this.gridButton = gridButton;
    this.orderButton = orderButton;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
    this.typeFilterPicker = typeFilterPicker;
  }

  @NonNull
  public static FragmentScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component here overrides the default binding component for this one inflation.
    return ViewDataBinding.<FragmentScreenshotsBinding>inflateInternal(inflater, R.layout.fragment_screenshots, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and its root gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentScreenshotsBinding>inflateInternal(inflater, R.layout.fragment_screenshots, null, false, component);
  }

  public static FragmentScreenshotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenshotsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a fragment_screenshots tree, and the cast narrows the base
    // ViewDataBinding result.
    return (FragmentScreenshotsBinding)bind(component, view, R.layout.fragment_screenshots);
  }
}
