/*
 * Gives typed access to the icon image, a plain separator View and the name text of the
 * holder_library_item layout through final fields. Every inflate and bind overload delegates to
 * ViewDataBinding with R.layout.holder_library_item, and the library creates the concrete subclass
 * for that layout. The subclass hands the found views to the protected constructor. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderLibraryItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    /**
     * This field is typed as a plain View, so callers get no widget-specific methods for it.
     */
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatTextView name;

    /**
     * The views come from the subclass's search of the inflated hierarchy. The fields are final,
     * so the binding keeps them for its whole life.
     */
    protected HolderLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, View line, AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.line = line;
        this.name = name;
    }
    @NonNull
    public static HolderLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the result to root, as
        // LayoutInflater.inflate does.
        return ViewDataBinding.<HolderLibraryItemBinding>inflateInternal(inflater, R.layout.holder_library_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<HolderLibraryItemBinding>inflateInternal(inflater, R.layout.holder_library_item, null, false, component);
    }
    @NonNull
    public static HolderLibraryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderLibraryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view hierarchy instead of inflating one.
        return (HolderLibraryItemBinding)bind(component, view, R.layout.holder_library_item);
    }
}
