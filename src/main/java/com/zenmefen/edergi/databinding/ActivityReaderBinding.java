/*
 * Typed holder for the views of the reader layout. It exposes a PDF view for the document, a
 * thumbnail scroller, a seek bar with its page label and surrounding layout, and a top bar with
 * close, crop, favourite, bookmark and grid buttons plus name and date text. The constructor
 * stores the fourteen views it is given. The static inflate and bind methods create or attach a
 * binding for R.layout.activity_reader. Every inflate path ends in
 * ViewDataBinding.inflateInternal, with DataBindingUtil's default component when none is passed,
 * and a null parent with attachToRoot false when no parent is given.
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

import com.zenmefen.edergi.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton bookmarkButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * The root of the layout.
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

  @NonNull
  public final AppCompatTextView papername;

  /**
   * A PDFView from the barteksc pdfviewer library. It takes the place that a ViewPager fills in
   * the preview layout.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * A DiscreteScrollView from the scroll view library, not a RecyclerView, despite the field name.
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
   * cast views in this order. Several share the same type, so a swap would compile but bind the
   * wrong widget.
   */
  protected ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton bookmarkButton, AppCompatImageButton closeButton,
      RelativeLayout container, AppCompatImageButton cropButton,
      AppCompatTextView currentPageLabel, AppCompatTextView date, AppCompatImageButton favButton,
      AppCompatImageButton gridButton, AppCompatTextView papername, PDFView pdfView,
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
    this.papername = papername;
    this.pdfView = pdfView;
    this.recycler = recycler;
    this.seekbar = seekbar;
    this.seekbarLayout = seekbarLayout;
    this.topUiContainer = topUiContainer;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the app-wide component, or null if none was set. Either value is
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. The
    // binding returned always wraps the layout's own root view.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout parameters of the layout's root element,
    // so the caller must supply them.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_reader, this finds or creates its binding and
    // casts it to this type.
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
