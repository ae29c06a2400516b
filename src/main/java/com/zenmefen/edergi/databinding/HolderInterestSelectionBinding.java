/*
 * Provides typed references to the container RelativeLayout and the name text view of the interest
 * selection layout. Static factories inflate that layout or bind an existing root view. Overloads
 * without a binding component fill in DataBindingUtil's default and delegate to the deprecated
 * overloads, which call ViewDataBinding with this layout's id and cast the result.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HolderInterestSelectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;

    protected HolderInterestSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , androidx.appcompat.widget.AppCompatTextView name
    ) {
        // The base class is constructed first with the root and the local field count. The two
        // view fields are then fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.name = name;
    }

    @NonNull
    public static HolderInterestSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderInterestSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because inflateInternal returns the binding created for this
        // layout id.
        return (HolderInterestSelectionBinding)ViewDataBinding.inflateInternal(inflater, com.zenmefen.edergi.R.layout.holder_interest_selection, root, attachToRoot, bindingComponent);
    }
    public static HolderInterestSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderInterestSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the returned root stays detached until the caller
        // adds it.
        return (HolderInterestSelectionBinding)ViewDataBinding.inflateInternal(inflater,
            com.zenmefen.edergi.R.layout.holder_interest_selection, null, false, bindingComponent);
    }
    public static HolderInterestSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code bind(View)} instead.
    */
    @Deprecated
    public static HolderInterestSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (HolderInterestSelectionBinding)bind(bindingComponent, view, com.zenmefen.edergi.R.layout.holder_interest_selection);
    }
}
