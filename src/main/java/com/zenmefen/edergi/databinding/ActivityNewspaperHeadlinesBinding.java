/*
 * Holds typed references to the views of the activity_newspaper_headlines layout, including a
 * PDFView, a ViewPager with a DotsIndicator and a SpinKitView, and provides static ways to obtain
 * them. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_newspaper_headlines, supplying the default component, a null root and no
 * attach when the caller leaves them out. The bind overloads instead wrap a view already inflated
 * from that layout, and the protected constructor expects the views already located by a subclass.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmefen.edergi.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for activity_newspaper_headlines: the views with ids, as fields in their id order.
 */
public abstract class ActivityNewspaperHeadlinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final ViewPager dummyPager;

  @NonNull
  public final AppCompatImageButton favButton;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatTextView paperName;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MaterialButton readButton;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final DotsIndicator wormIndicator;

  /**
   * Nine views arrive in the order of the parameters and each is kept in a final field; date and
   * paperName share the type AppCompatTextView, so swapping them compiles but binds the wrong
   * view.
   */
  protected ActivityNewspaperHeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date,
      ViewPager dummyPager,
      AppCompatImageButton favButton,
      AppCompatImageView imageView2,
      AppCompatTextView paperName,
      PDFView pdfView,
      MaterialButton readButton,
      SpinKitView spinKit,
      DotsIndicator wormIndicator) {
    // The local field count is the number of observable objects the base class tracks; the
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dummyPager = dummyPager;
    this.favButton = favButton;
    this.imageView2 = imageView2;
    this.paperName = paperName;
    this.pdfView = pdfView;
    this.readButton = readButton;
    this.spinKit = spinKit;
    this.wormIndicator = wormIndicator;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds the returned view.
   */
  @NonNull
  public static ActivityNewspaperHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_newspaper_headlines, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewspaperHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_newspaper_headlines through the data-binding library and returns
    // its binding typed as this class.
    return ViewDataBinding.<ActivityNewspaperHeadlinesBinding>inflateInternal(inflater, R.layout.activity_newspaper_headlines, root, attachToRoot, component);
  }

  /**
   * Same as inflating without a parent and without attaching, so the returned root view is not yet
   * in any view hierarchy.
   */
  @NonNull
  public static ActivityNewspaperHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_newspaper_headlines, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewspaperHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the layout's root gets no parent's layout parameters.
    return ViewDataBinding.<ActivityNewspaperHeadlinesBinding>inflateInternal(inflater, R.layout.activity_newspaper_headlines, null, false, component);
  }

  /**
   * The view has to be the root of an inflated activity_newspaper_headlines layout, since the
   * binding is looked up by that layout id.
   */
  public static ActivityNewspaperHeadlinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNewspaperHeadlinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the headlines binding for this layout id; any other
    // type throws ClassCastException.
    return (ActivityNewspaperHeadlinesBinding)bind(component, view, R.layout.activity_newspaper_headlines);
  }
}
