/*
 * Typed holder for the views of the preview layout. It exposes the page pager, the thumbnail
 * scroller, the seek bar with its page label and surrounding layout, and the top bar's buttons and
 * text. The constructor only stores the fourteen views it is handed. The inflate and bind methods
 * create or attach a binding for R.layout.activity_preview. Every inflate path ends in
 * ViewDataBinding.inflateInternal: the overloads without a component pass DataBindingUtil's
 * default component, and the overloads without a parent pass a null parent with attachToRoot
 * false. bind casts the binding found or created for an existing view to this type.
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

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton bookmarkButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * The root of the layout. The subclass fills this field from slot 0 of its bindings array.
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
   * The ViewPager support widget that holds the previewed pages. The seekbar, recycler and
   * currentPageLabel fields are separate views with no link made between them here.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppCompatTextView papername;

  /**
   * Comes from the discrete scroll view library, not RecyclerView, despite the field name.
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
   * The parameters follow the alphabetical order of the field names, so a subclass must pass its
   * cast views in exactly this order. Swapping two views of the same type would compile but bind
   * the wrong widget.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton bookmarkButton, AppCompatImageButton closeButton,
      RelativeLayout container, AppCompatImageButton cropButton,
      AppCompatTextView currentPageLabel, AppCompatTextView date, AppCompatImageButton favButton,
      AppCompatImageButton gridButton, ViewPager pager, AppCompatTextView papername,
      DiscreteScrollView recycler, IndicatorSeekBar seekbar, LinearLayout seekbarLayout,
      RelativeLayout topUiContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.closeButton = closeButton;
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
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no app-wide component was set. That value is passed
    // on to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root. The binding
    // returned always wraps the layout's own root view, not the parent.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent makes LayoutInflater ignore the layout parameters of the layout's root
    // element, so the caller sets them when adding the view.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_preview and casts the returned binding to
    // this type.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
