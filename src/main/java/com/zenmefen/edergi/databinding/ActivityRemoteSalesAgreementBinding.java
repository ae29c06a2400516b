/*
 * Exposes the agreement screen's five views, among them a PDF viewer and a document title, as
 * public final fields. It also provides factory methods that tie a binding to that screen's layout
 * resource. The inflate overloads end in inflateInternal and the bind overloads in the base
 * class's bind, both with the layout id fixed, and the forms without a component use
 * DataBindingUtil's default. Subclasses supply the views through the protected constructor.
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
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRemoteSalesAgreementBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialButton deleteModeToggleButton;

    @NonNull
    public final AppCompatTextView documentTitle;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * Parameters come in alphabetical field order, and each is stored as given; _localFieldCount
     * goes to the base class.
     */
    protected ActivityRemoteSalesAgreementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageButton closeButton,
        MaterialButton deleteModeToggleButton, AppCompatTextView documentTitle, PDFView pdfView,
        RelativeLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.deleteModeToggleButton = deleteModeToggleButton;
        this.documentTitle = documentTitle;
        this.pdfView = pdfView;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static ActivityRemoteSalesAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this form and the deprecated four-argument form
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSalesAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRemoteSalesAgreementBinding>inflateInternal(inflater, R.layout.activity_remote_sales_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoteSalesAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSalesAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Root is null and attachToRoot is false here, so the inflated view is not added to any
        // parent.
        return ViewDataBinding.<ActivityRemoteSalesAgreementBinding>inflateInternal(inflater, R.layout.activity_remote_sales_agreement, null, false, component);
    }

    public static ActivityRemoteSalesAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteSalesAgreementBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base class builds the binding chosen by the layout id, and the result is cast to
        // this type.
        return (ActivityRemoteSalesAgreementBinding)bind(component, view, R.layout.activity_remote_sales_agreement);
    }
}
