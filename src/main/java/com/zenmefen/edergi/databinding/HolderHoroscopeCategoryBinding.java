/*
 * Gives typed access to the title text and icon of the horoscope category layout through an
 * abstract data binding base class. Its static factories inflate that layout or bind an existing
 * root view. Each overload without a binding component supplies DataBindingUtil's default and
 * delegates to the deprecated overload that takes one, which asks ViewDataBinding for the concrete
 * binding of this layout id.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HolderHoroscopeCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView astronomyCategoryTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView horoscopeCategoryIcon;

    protected HolderHoroscopeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView astronomyCategoryTitle
        , androidx.appcompat.widget.AppCompatImageView horoscopeCategoryIcon
    ) {
        // The base constructor receives the root view and the count of observable local fields
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.astronomyCategoryTitle = astronomyCategoryTitle;
        this.horoscopeCategoryIcon = horoscopeCategoryIcon;
    }

    @NonNull
    public static HolderHoroscopeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderHoroscopeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards root and attachToRoot unchanged to inflateInternal, together with this layout's
        // id.
        return (HolderHoroscopeCategoryBinding)ViewDataBinding.inflateInternal(inflater, com.zenmefen.edergi.R.layout.holder_horoscope_category, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the layout is inflated detached, and the caller is left to attach the root
     * view.
     */
    public static HolderHoroscopeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderHoroscopeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HolderHoroscopeCategoryBinding)ViewDataBinding.inflateInternal(inflater,
            com.zenmefen.edergi.R.layout.holder_horoscope_category, null, false, bindingComponent);
    }
    public static HolderHoroscopeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code bind(View)} instead.
    */
    @Deprecated
    public static HolderHoroscopeCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must be the root of the horoscope category
        // layout for the lookup to yield this binding.
        return (HolderHoroscopeCategoryBinding)bind(bindingComponent, view, com.zenmefen.edergi.R.layout.holder_horoscope_category);
    }
}
