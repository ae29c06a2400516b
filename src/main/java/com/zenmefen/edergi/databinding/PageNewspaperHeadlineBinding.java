/*
 * Binds the page_newspaper_headline layout, which holds a PDFPlusView and a SpinKitView loading
 * indicator, to typed fields. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.page_newspaper_headline. The bind overloads wrap an existing view. The concrete
 * subclass receives both views from the mapped layout and passes them to the protected
 * constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PDFPlusView;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class PageNewspaperHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final PDFPlusView pdfView;

  /**
   * Loading indicator in the same layout as pdfView; it is slot 2 in the concrete binding's table.
   */
  @NonNull
  public final SpinKitView spinKit;

  /**
   * The root RelativeLayout gets no public field here; the concrete subclass keeps it privately.
   */
  protected PageNewspaperHeadlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PDFPlusView pdfView, SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.spinKit = spinKit;
  }

  @NonNull
  public static PageNewspaperHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageNewspaperHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<PageNewspaperHeadlineBinding>inflateInternal(inflater, R.layout.page_newspaper_headline, root, attachToRoot, component);
  }

  @NonNull
  public static PageNewspaperHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageNewspaperHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view.
    return ViewDataBinding.<PageNewspaperHeadlineBinding>inflateInternal(inflater, R.layout.page_newspaper_headline, null, false, component);
  }

  public static PageNewspaperHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageNewspaperHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from page_newspaper_headline.
    return (PageNewspaperHeadlineBinding)bind(component, view, R.layout.page_newspaper_headline);
  }
}
