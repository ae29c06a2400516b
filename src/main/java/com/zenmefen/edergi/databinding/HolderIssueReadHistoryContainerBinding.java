/*
 * Gives typed access to the holder_issue_read_history_container layout's background
 * RelativeLayout, RecyclerView, MaterialButton and title text view through final fields. Each
 * inflate and bind overload resolves to ViewDataBinding with
 * R.layout.holder_issue_read_history_container. The library then creates the matching concrete
 * subclass, which finds these four views and passes them to the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public abstract class HolderIssueReadHistoryContainerBinding extends ViewDataBinding {
    /**
     * This is the layout's root view. The concrete subclass fills it from slot 0 of its bindings
     * array.
     */
    @NonNull
    public final RelativeLayout readHistoryBackground;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MaterialButton seeAllButton;
    @NonNull
    public final AppCompatTextView showcasename;

    /**
     * The final fields hold the views for the binding's whole life, so callers can keep references
     * across rebinds.
     */
    protected HolderIssueReadHistoryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout readHistoryBackground, RecyclerView recycler, MaterialButton seeAllButton,
        AppCompatTextView showcasename) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readHistoryBackground = readHistoryBackground;
        this.recycler = recycler;
        this.seeAllButton = seeAllButton;
        this.showcasename = showcasename;
    }
    @NonNull
    public static HolderIssueReadHistoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderIssueReadHistoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated view to root, following
        // LayoutInflater.inflate.
        return ViewDataBinding.<HolderIssueReadHistoryContainerBinding>inflateInternal(inflater, R.layout.holder_issue_read_history_container, root, attachToRoot, component);
    }
    @NonNull
    public static HolderIssueReadHistoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderIssueReadHistoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result is detached and the caller must add getRoot() to a
        // parent.
        return ViewDataBinding.<HolderIssueReadHistoryContainerBinding>inflateInternal(inflater, R.layout.holder_issue_read_history_container, null, false, component);
    }
    @NonNull
    public static HolderIssueReadHistoryContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderIssueReadHistoryContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding around an existing view hierarchy instead of inflating a new one.
        return (HolderIssueReadHistoryContainerBinding)bind(component, view, R.layout.holder_issue_read_history_container);
    }
}
