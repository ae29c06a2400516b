/*
 * Exposes the seven views of the horoscope grid item layout as public final fields and creates
 * bindings for that layout. These include the thumbnail, name, summary, date interval and view
 * count. The concrete binding supplies the views in the constructor's parameter order. Every
 * static inflate and bind overload ends in a ViewDataBinding call keyed by the grid item layout
 * id, with the shorter overloads filling in DataBindingUtil's default binding component.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HolderHoroscopeGridItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentDateInterval;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout relativeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView summary;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewCount;

    /**
     * Parameters are in alphabetical order of field name, not layout order, so the concrete
     * binding must map each slot to the matching parameter position.
     */
    protected HolderHoroscopeGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , androidx.appcompat.widget.AppCompatTextView contentDateInterval
        , android.widget.TextView name
        , android.widget.LinearLayout relativeLayout
        , androidx.appcompat.widget.AppCompatTextView summary
        , androidx.appcompat.widget.AppCompatImageView thumbnail
        , androidx.appcompat.widget.AppCompatTextView viewCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.contentDateInterval = contentDateInterval;
        this.name = name;
        this.relativeLayout = relativeLayout;
        this.summary = summary;
        this.thumbnail = thumbnail;
        this.viewCount = viewCount;
    }

    @NonNull
    public static HolderHoroscopeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not choose one. The deprecated
        // overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderHoroscopeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the binding registered for this layout id, and the cast relies
        // on that binding extending this class.
        return (HolderHoroscopeGridItemBinding)ViewDataBinding.inflateInternal(inflater, com.zenmefen.edergi.R.layout.holder_horoscope_grid_item, root, attachToRoot, bindingComponent);
    }
    public static HolderHoroscopeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    @NonNull
    public static HolderHoroscopeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root to a hierarchy.
        return (HolderHoroscopeGridItemBinding)ViewDataBinding.inflateInternal(inflater,
            com.zenmefen.edergi.R.layout.holder_horoscope_grid_item, null, false, bindingComponent);
    }
    public static HolderHoroscopeGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This version is deprecated. Use
    * {@code bind(View)} instead.
    */
    @Deprecated
    public static HolderHoroscopeGridItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a root view of the grid item layout that is already inflated, instead of inflating
        // a new one.
        return (HolderHoroscopeGridItemBinding)bind(bindingComponent, view, com.zenmefen.edergi.R.layout.holder_horoscope_grid_item);
    }
}
