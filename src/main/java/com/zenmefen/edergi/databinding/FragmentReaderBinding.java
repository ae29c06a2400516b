/*
 * Exposes the twenty views of the fragment_reader layout as final, non-null fields. Among them are
 * a PDFPlusView, a DiscreteScrollView, an IndicatorSeekBar and a CircularProgressIndicator,
 * alongside plain buttons, labels and containers. The static inflate and bind methods each reach a
 * ViewDataBinding helper with R.layout.fragment_reader and cast the result to this type. A
 * subclass supplies the views once through the protected constructor, and nothing reassigns them
 * afterwards.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PDFPlusView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentReaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Holds the layout root itself. FragmentReaderBindingImpl fills it from slot 0 of the mapped
   * views, which is the same view the binding's root refers to.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageButton cropButton;

  @NonNull
  public final AppCompatTextView currentPageLabel;

  @NonNull
  public final ImageView darkView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final AppCompatImageButton gridButton;

  @NonNull
  public final ImageView imageBubble;

  @NonNull
  public final LinearLayout lastPageLayout;

  @NonNull
  public final TextView lastPageText;

  @NonNull
  public final ImageView lastPageTextImageView;

  @NonNull
  public final AppCompatTextView papername;

  @NonNull
  public final PDFPlusView pdfView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatImageButton readerBookmarkButton;

  @NonNull
  public final DiscreteScrollView readerDiscreteRecycler;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarLayout;

  @NonNull
  public final RelativeLayout topUiContainer;

  /**
   * The twenty views come in alphabetical field order, not layout order. Five share
   * AppCompatImageButton and three share AppCompatTextView, so a caller that swaps two of the same
   * type still compiles and binds buttons or labels to the wrong views.
   */
  protected FragmentReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, RelativeLayout container,
      AppCompatImageButton cropButton, AppCompatTextView currentPageLabel, ImageView darkView,
      AppCompatTextView date, AppCompatImageButton favButton, AppCompatImageButton gridButton,
      ImageView imageBubble, LinearLayout lastPageLayout, TextView lastPageText,
      ImageView lastPageTextImageView, AppCompatTextView papername, PDFPlusView pdfView,
      CircularProgressIndicator progressIndicator, AppCompatImageButton readerBookmarkButton,
      DiscreteScrollView readerDiscreteRecycler, IndicatorSeekBar seekbar,
      LinearLayout seekbarLayout, RelativeLayout topUiContainer) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.cropButton = cropButton;
    this.currentPageLabel = currentPageLabel;
    this.darkView = darkView;
    this.date = date;
    this.favButton = favButton;
    this.gridButton = gridButton;
    this.imageBubble = imageBubble;
    this.lastPageLayout = lastPageLayout;
    this.lastPageText = lastPageText;
    this.lastPageTextImageView = lastPageTextImageView;
    this.papername = papername;
    this.pdfView = pdfView;
    this.progressIndicator = progressIndicator;
    this.readerBookmarkButton = readerBookmarkButton;
    this.readerDiscreteRecycler = readerDiscreteRecycler;
    this.seekbar = seekbar;
    this.seekbarLayout = seekbarLayout;
    this.topUiContainer = topUiContainer;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added under root, yet the returned binding still wraps
    // the layout's own root view.
    return (FragmentReaderBinding) inflateInternal(inflater, R.layout.fragment_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false leaves the view detached, and the layout parameters on the
    // layout's root element are ignored at inflation.
    return (FragmentReaderBinding) inflateInternal(inflater, R.layout.fragment_reader, null, false, component);
  }

  public static FragmentReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated elsewhere. The lookup is keyed by R.layout.fragment_reader, so
    // view must be that layout's root.
    return (FragmentReaderBinding)bind(component, view, R.layout.fragment_reader);
  }
}
