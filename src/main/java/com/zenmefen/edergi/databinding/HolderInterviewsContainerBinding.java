/*
 * Holds the interviews recycler, the see-all button and two text views of the interviews container
 * layout, and supplies static ways to obtain a binding for it. Each inflate or bind overload that
 * lacks a binding component takes DataBindingUtil's default and calls the overload that has one.
 * Those overloads hand this layout's id to ViewDataBinding, which builds the concrete binding, and
 * cast the result back to this type.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HolderInterviewsContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView interviewsRecycler;
    @NonNull
    public final com.google.android.material.button.MaterialButton seeAllButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView showcasename;
    @NonNull
    public final android.widget.TextView textView2;

    protected HolderInterviewsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView interviewsRecycler
        , com.google.android.material.button.MaterialButton seeAllButton
        , androidx.appcompat.widget.AppCompatTextView showcasename
        , android.widget.TextView textView2
    ) {
        // The fields are final and assigned once, after the base class has taken the root view and
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.interviewsRecycler = interviewsRecycler;
        this.seeAllButton = seeAllButton;
        this.showcasename = showcasename;
        this.textView2 = textView2;
    }

    @NonNull
    public static HolderInterviewsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component, so ordinary callers only choose the parent and whether
        // to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderInterviewsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass through unchanged. The cast relies on inflateInternal
        // building the binding for this layout id.
        return (HolderInterviewsContainerBinding)ViewDataBinding.inflateInternal(inflater, com.zenmefen.edergi.R.layout.holder_interviews_container, root, attachToRoot, bindingComponent);
    }
    public static HolderInterviewsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderInterviewsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return (HolderInterviewsContainerBinding)ViewDataBinding.inflateInternal(inflater,
            com.zenmefen.edergi.R.layout.holder_interviews_container, null, false, bindingComponent);
    }
    public static HolderInterviewsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code bind(View)} instead.
    */
    @Deprecated
    public static HolderInterviewsContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already the root of this layout instead of inflating a new one.
        return (HolderInterviewsContainerBinding)bind(bindingComponent, view, com.zenmefen.edergi.R.layout.holder_interviews_container);
    }
}
