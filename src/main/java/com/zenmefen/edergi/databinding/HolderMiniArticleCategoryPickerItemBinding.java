/*
 * Gives typed access to a CardView container, a name text view and a plain View of the
 * holder_mini_article_category_picker_item layout through final fields. Each inflate and bind
 * overload passes R.layout.holder_mini_article_category_picker_item to ViewDataBinding, and the
 * library builds the concrete subclass for that layout. That subclass calls the protected
 * constructor with the views it finds. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderMiniArticleCategoryPickerItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView container;
    @NonNull
    public final AppCompatTextView name;
    /**
     * This field is a plain View whose name is view, so inside this class it is distinct from the
     * bind method's view parameter.
     */
    @NonNull
    public final View view;

    /**
     * The constructor takes its views in alphabetical field order (container, name, view), and
     * subclasses must supply them in that order.
     */
    protected HolderMiniArticleCategoryPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView container, AppCompatTextView name, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.name = name;
        this.view = view;
    }
    @NonNull
    public static HolderMiniArticleCategoryPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMiniArticleCategoryPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated view to root, following
        // LayoutInflater.inflate.
        return ViewDataBinding.<HolderMiniArticleCategoryPickerItemBinding>inflateInternal(inflater, R.layout.holder_mini_article_category_picker_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMiniArticleCategoryPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMiniArticleCategoryPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the returned view is detached until the caller adds getRoot()
        // to a parent.
        return ViewDataBinding.<HolderMiniArticleCategoryPickerItemBinding>inflateInternal(inflater, R.layout.holder_mini_article_category_picker_item, null, false, component);
    }
    @NonNull
    public static HolderMiniArticleCategoryPickerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMiniArticleCategoryPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view that is already inflated rather than creating a new one.
        return (HolderMiniArticleCategoryPickerItemBinding)bind(component, view, R.layout.holder_mini_article_category_picker_item);
    }
}
