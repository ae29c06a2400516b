/*
 * Holds direct references to the four views of the horoscope categories container layout. Static
 * factories either inflate that layout or wrap a view that is already inflated. Each shorter
 * inflate or bind overload fills in DataBindingUtil's default binding component and forwards to
 * the overload that takes one. That overload hands the layout id to ViewDataBinding, which creates
 * the concrete binding for the layout, and casts the result to this type.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HolderHoroscopeCategoriesContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.google.android.material.button.MaterialButton seeAllButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView showcasename;
    @NonNull
    public final android.widget.TextView textView2;

    /**
     * Stores the views that the concrete binding resolved. The fields are final and set only here,
     * so the references stay fixed for the binding's lifetime.
     */
    protected HolderHoroscopeCategoriesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.google.android.material.button.MaterialButton seeAllButton
        , androidx.appcompat.widget.AppCompatTextView showcasename
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.seeAllButton = seeAllButton;
        this.showcasename = showcasename;
        this.textView2 = textView2;
    }

    @NonNull
    public static HolderHoroscopeCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderHoroscopeCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal builds the binding registered for this
        // layout id, and that binding extends this class.
        return (HolderHoroscopeCategoriesContainerBinding)ViewDataBinding.inflateInternal(inflater, com.zenmefen.edergi.R.layout.holder_horoscope_categories_container, root, attachToRoot, bindingComponent);
    }
    public static HolderHoroscopeCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderHoroscopeCategoriesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (HolderHoroscopeCategoriesContainerBinding)ViewDataBinding.inflateInternal(inflater,
            com.zenmefen.edergi.R.layout.holder_horoscope_categories_container, null, false, bindingComponent);
    }
    public static HolderHoroscopeCategoriesContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code bind(View)} instead.
    */
    @Deprecated
    public static HolderHoroscopeCategoriesContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's bind with the view and this layout's id. The view is expected to
        // be the root of this layout.
        return (HolderHoroscopeCategoriesContainerBinding)bind(bindingComponent, view, com.zenmefen.edergi.R.layout.holder_horoscope_categories_container);
    }
}
