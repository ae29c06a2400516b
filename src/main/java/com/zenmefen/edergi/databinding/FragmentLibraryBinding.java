/*
 * Exposes the views of R.layout.fragment_library as final fields and provides static inflate and
 * bind entry points that return a binding for that layout. The views held include a RecyclerView
 * and a DiscreteScrollView, two custom filter pickers, and several image buttons arranged in title
 * and button containers. Each entry point that takes no component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated component-taking overload.
 * That overload alone talks to ViewDataBinding, always with the same layout id. A concrete
 * subclass resolves the views and passes them to the protected constructor, which stores them as
 * given.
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

public abstract class FragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final AppCompatImageButton carouselButton;

  @NonNull
  public final MaterialButton deleteModeToggleButton;

  /**
   * This field and recycler are separate views, both held at the same time. A caller switching
   * between them must handle each one.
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
   * The views arrive in alphabetical field order, not in layout order. A subclass has to match
   * this parameter list exactly, because two adjacent parameters share the AppCompatImageButton
   * type and a swap would still compile.
   */
  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Passes root and attachToRoot through unchanged with the default component. With attachToRoot
   * false, root only provides layout params, and adding the returned root view is left to the
   * caller.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated in favour of the one without a component. It is the single place
   * where inflation happens with a caller's component and the fixed layout.
   */
  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The result is a detached root view with no layout params from a
   * container.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false means the inflated tree is never attached, whatever
    // component is passed.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  /**
   * Wraps an existing view from this layout in a binding instead of inflating a new one.
   */
  public static FragmentLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding base type that the helper returns.
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}
