/*
 * Exposes three views of the holder_banners_container layout: a DiscreteScrollView, a ViewPager
 * and a DotsIndicator. Inflate and bind go through the data binding library, which constructs the
 * concrete subclass and passes these views into the protected constructor. Callers then work with
 * the views through the fields.
 */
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
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class HolderBannersContainerBinding extends ViewDataBinding {
  @NonNull
  public final DiscreteScrollView discreteScroll;

  @NonNull
  public final ViewPager dummyPager;

  @NonNull
  public final DotsIndicator wormIndicator;

  /**
   * The views arrive in the order scroll view, pager, indicator, and the subclass must follow that
   * order when casting its binding slots.
   */
  protected HolderBannersContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscreteScrollView discreteScroll, ViewPager dummyPager,
      DotsIndicator wormIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discreteScroll = discreteScroll;
    this.dummyPager = dummyPager;
    this.wormIndicator = wormIndicator;
  }

  @NonNull
  public static HolderBannersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component form; root supplies layout parameters and takes the view when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBannersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_banners_container and returns the binding created for it.
    return ViewDataBinding.<HolderBannersContainerBinding>inflateInternal(inflater, R.layout.holder_banners_container, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBannersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the returned root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBannersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<HolderBannersContainerBinding>inflateInternal(inflater, R.layout.holder_banners_container, null, false, component);
  }

  public static HolderBannersContainerBinding bind(@NonNull View view) {
    // Attaches this binding type to a view already inflated from the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderBannersContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only when view came from holder_banners_container.
    return (HolderBannersContainerBinding)bind(component, view, R.layout.holder_banners_container);
  }
}
