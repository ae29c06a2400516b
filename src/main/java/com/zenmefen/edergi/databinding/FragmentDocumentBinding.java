/*
 * Binds the fragment_document layout to typed fields: a back button, a title text, a PDFPlusView
 * and the title container. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_document. The bind overloads wrap a view that was already inflated. The
 * shorter overloads only fill in DataBindingUtil's default component before delegating. The class
 * is abstract, so the data binding library creates the concrete instance and passes the views into
 * the protected constructor.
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

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView documentTitle;

  @NonNull
  public final PDFPlusView pdfView;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * The views arrive already found in the inflated tree and are stored as final fields, so callers
   * never search for them again. _localFieldCount goes to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView documentTitle, PDFPlusView pdfView,
      RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.documentTitle = documentTitle;
    this.pdfView = pdfView;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever default component DataBindingUtil currently
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With true,
    // the view is also added to root.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached and no parent can supply layout
    // params from its root element.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }

  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_document. The lookup in bind is
    // keyed on that layout id.
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }
}
