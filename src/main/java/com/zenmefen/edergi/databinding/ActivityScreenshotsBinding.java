/*
 * Gives the screenshots screen typed handles to its close and delete-mode buttons, a filter
 * picker, a list and the title bar, plus static methods to inflate or bind that layout. Both
 * inflate paths reach inflateInternal and both bind paths reach the base class's bind, each with
 * the layout id fixed in. Overloads without a component fill in DataBindingUtil's default
 * component. The fields are final and set once in the constructor.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityScreenshotsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialButton deleteModeToggleButton;

    @NonNull
    public final PaperFilterPicker filterPicker;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * Parameter order matches the alphabetical field order, and each view is stored unchanged.
     */
    protected ActivityScreenshotsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageButton closeButton,
        MaterialButton deleteModeToggleButton, PaperFilterPicker filterPicker,
        RecyclerView recycler, RelativeLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.deleteModeToggleButton = deleteModeToggleButton;
        this.filterPicker = filterPicker;
        this.recycler = recycler;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static ActivityScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScreenshotsBinding>inflateInternal(inflater, R.layout.activity_screenshots, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<ActivityScreenshotsBinding>inflateInternal(inflater, R.layout.activity_screenshots, null, false, component);
    }

    public static ActivityScreenshotsBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout; the default component is filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScreenshotsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id picks the binding in the base class, and the result is cast to this type.
        return (ActivityScreenshotsBinding)bind(component, view, R.layout.activity_screenshots);
    }
}
