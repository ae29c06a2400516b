/*
 * Binds the page_preview layout to a single typed PDFPlusView field. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.page_preview, and the bind overloads wrap an
 * already inflated view. The shorter forms only add DataBindingUtil's default component.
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

public abstract class PagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final PDFPlusView pdfView;

  /**
   * The concrete subclass passes the mapped PDFPlusView here; the root view is kept by
   * ViewDataBinding itself.
   */
  protected PagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFPlusView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @NonNull
  public static PagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component currently registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params. With true, the view is added to
    // root.
    return ViewDataBinding.<PagePreviewBinding>inflateInternal(inflater, R.layout.page_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<PagePreviewBinding>inflateInternal(inflater, R.layout.page_preview, null, false, component);
  }

  public static PagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from page_preview, the layout id used in the lookup.
    return (PagePreviewBinding)bind(component, view, R.layout.page_preview);
  }
}
