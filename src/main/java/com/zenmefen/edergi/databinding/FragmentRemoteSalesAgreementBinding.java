/*
 * Binds the fragment_remote_sales_agreement layout to typed fields: a back button, a title text, a
 * download MaterialButton, a PDFPlusView and the title container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_remote_sales_agreement. The bind
 * overloads wrap a view inflated earlier. The shorter overloads add DataBindingUtil's default
 * component and delegate. The data binding library builds the concrete instance and hands the
 * views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PDFPlusView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRemoteSalesAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView documentTitle;

  /**
   * Material button in this layout; the other layouts shown that use PDFPlusView do not have it.
   */
  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final PDFPlusView pdfView;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Parameters are ordered alphabetically by field name. Each takes a distinct widget type except
   * backButton and titleContainer, which sit among the others.
   */
  protected FragmentRemoteSalesAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, AppCompatTextView documentTitle,
      MaterialButton downloadButton, PDFPlusView pdfView, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.documentTitle = documentTitle;
    this.downloadButton = downloadButton;
    this.pdfView = pdfView;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static FragmentRemoteSalesAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteSalesAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params. With true, the view is also added
    // under root.
    return ViewDataBinding.<FragmentRemoteSalesAgreementBinding>inflateInternal(inflater, R.layout.fragment_remote_sales_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteSalesAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteSalesAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<FragmentRemoteSalesAgreementBinding>inflateInternal(inflater, R.layout.fragment_remote_sales_agreement, null, false, component);
  }

  public static FragmentRemoteSalesAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteSalesAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_remote_sales_agreement, the id used
    // for the lookup.
    return (FragmentRemoteSalesAgreementBinding)bind(component, view, R.layout.fragment_remote_sales_agreement);
  }
}
