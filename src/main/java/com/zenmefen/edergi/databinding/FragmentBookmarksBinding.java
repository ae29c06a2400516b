/*
 * Gives the bookmarks screen typed references to eleven views of the fragment_bookmarks layout.
 * Among them are back, carousel, grid and order image buttons, two filter pickers from the app's
 * own widget package, a RecyclerView and a DiscreteScrollView. The static inflate and bind
 * factories hand the layout id to the data binding runtime, which creates the concrete subclass.
 * That subclass finds the views and passes them to the protected constructor, which keeps each one
 * in a public final field.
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
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final AppCompatImageButton carouselButton;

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
   * Parameters follow the fields' alphabetical order. backButton, carouselButton, gridButton and
   * orderButton all share AppCompatImageButton, so passing two of them in swapped positions
   * compiles yet wires the wrong buttons.
   */
  protected FragmentBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatImageButton backButton,
      RelativeLayout buttonsContainer, AppCompatImageButton carouselButton,
      DiscreteScrollView discreteScroll, PaperFilterPicker filterPicker,
      AppCompatImageButton gridButton, AppCompatImageButton orderButton, RecyclerView recycler,
      ConstraintLayout titleContainer, PaperTypeFilterPicker typeFilterPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.backButton = backButton;
    this.buttonsContainer = buttonsContainer;
    this.carouselButton = carouselButton;
    this.discreteScroll = discreteScroll;
    this.filterPicker = filterPicker;
    this.gridButton = gridButton;
    this.orderButton = orderButton;
    this.recycler = recycler;
    this.titleContainer = titleContainer;
    this.typeFilterPicker = typeFilterPicker;
  }

  /**
   * Passing the fragment's container as root lets its layout parameters apply to the inflated
   * root; the default binding component is supplied here.
   */
  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bookmarks instead of inflating it again; the
   * runtime's result is cast to this type.
   */
  public static FragmentBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookmarksBinding)bind(component, view, R.layout.fragment_bookmarks);
  }
}
