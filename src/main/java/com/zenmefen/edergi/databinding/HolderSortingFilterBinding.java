/*
 * Wraps the holder_sorting_filter layout, exposing its card, check image, divider line and sorting
 * text as typed fields on top of ViewDataBinding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach the binding to an
 * existing view through the base bind. The component-less overloads delegate to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(), which is the path most callers take.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderSortingFilterBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView sortingText;

  /**
   * The views come in already found in the inflated tree. _localFieldCount is forwarded unchanged,
   * and card, checkedImage, line and sortingText are set once.
   */
  protected HolderSortingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView checkedImage, View line, TextView sortingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkedImage = checkedImage;
    this.line = line;
    this.sortingText = sortingText;
  }

  public static HolderSortingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view becomes a child of root; otherwise root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSortingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSortingFilterBinding>inflateInternal(inflater, R.layout.holder_sorting_filter, root, attachToRoot, component);
  }

  public static HolderSortingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSortingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout parameters from the XML root are not applied
    // against any container.
    return ViewDataBinding.<HolderSortingFilterBinding>inflateInternal(inflater, R.layout.holder_sorting_filter, null, false, component);
  }

  public static HolderSortingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSortingFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast for
    // holder_sorting_filter.
    return (HolderSortingFilterBinding)bind(component, view, R.layout.holder_sorting_filter);
  }
}
