/*
 * Binds the fourteen views of the fragment_preview layout to typed fields for a page preview
 * screen. The screen has a ViewPager, a top bar with back, crop, favourite and bookmark buttons
 * plus paper name and date labels, and a bottom area holding a DiscreteScrollView, a grid button,
 * an IndicatorSeekBar and a page label. Inflation goes through ViewDataBinding.inflateInternal
 * with R.layout.fragment_preview. bind wraps an existing view. The concrete instance comes from
 * the data binding library, which maps the layout into an array and passes each view to the
 * protected constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmefen.edergi.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton bookmarkButton;

  /**
   * Root RelativeLayout of the layout; the concrete binding takes it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageButton cropButton;

  @NonNull
  public final AppCompatTextView currentPageLabel;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final AppCompatImageButton gridButton;

  /**
   * Pager for the preview pages; it fills slot 1, the first child mapped after the root.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppCompatTextView papername;

  /**
   * Horizontal DiscreteScrollView kept inside seekbarLayout, alongside the seek bar and page
   * label.
   */
  @NonNull
  public final DiscreteScrollView recycler;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarLayout;

  @NonNull
  public final RelativeLayout topUiContainer;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout. Several
   * share the type AppCompatImageButton or AppCompatTextView, so a caller that swaps two of them
   * still compiles but wires the wrong widget to a field.
   */
  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton bookmarkButton,
      RelativeLayout container, AppCompatImageButton cropButton, AppCompatTextView currentPageLabel,
      AppCompatTextView date, AppCompatImageButton favButton, AppCompatImageButton gridButton,
      ViewPager pager, AppCompatTextView papername, DiscreteScrollView recycler,
      IndicatorSeekBar seekbar, LinearLayout seekbarLayout, RelativeLayout topUiContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bookmarkButton = bookmarkButton;
    this.container = container;
    this.cropButton = cropButton;
    this.currentPageLabel = currentPageLabel;
    this.date = date;
    this.favButton = favButton;
    this.gridButton = gridButton;
    this.pager = pager;
    this.papername = papername;
    this.recycler = recycler;
    this.seekbar = seekbar;
    this.seekbarLayout = seekbarLayout;
    this.topUiContainer = topUiContainer;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false applies root's layout params without adding the view.
    // With true, the inflated view is added to root.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached, for callers that attach it
    // themselves.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  public static FragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_preview. The cast relies on the lookup
    // by that layout id.
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
