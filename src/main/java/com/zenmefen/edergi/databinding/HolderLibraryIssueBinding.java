/*
 * Gives typed access to the holder_library_issue layout's views through six final fields: date and
 * name text, thumbnail image, issue and delete-mode containers, and a delete button. Each inflate
 * and bind overload hands R.layout.holder_library_issue to ViewDataBinding, which builds the
 * concrete subclass. That subclass maps the views and calls the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public abstract class HolderLibraryIssueBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView date;
    /**
     * The delete button sits alongside deleteModeContainer; this class sets no visibility or
     * listeners on either.
     */
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final RelativeLayout deleteModeContainer;
    @NonNull
    public final RelativeLayout issueContainer;
    @NonNull
    public final AppCompatTextView papername;
    @NonNull
    public final AppCompatImageView thumbnail;

    /**
     * The parameters are in alphabetical order of field name, not in layout order. The concrete
     * subclass therefore has to pass the views in this order from its bindings array.
     */
    protected HolderLibraryIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView date, AppCompatImageButton deleteButton, RelativeLayout deleteModeContainer,
        RelativeLayout issueContainer, AppCompatTextView papername, AppCompatImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.deleteButton = deleteButton;
        this.deleteModeContainer = deleteModeContainer;
        this.issueContainer = issueContainer;
        this.papername = papername;
        this.thumbnail = thumbnail;
    }
    @NonNull
    public static HolderLibraryIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderLibraryIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the view to root, following
        // LayoutInflater.inflate.
        return ViewDataBinding.<HolderLibraryIssueBinding>inflateInternal(inflater, R.layout.holder_library_issue, root, attachToRoot, component);
    }
    @NonNull
    public static HolderLibraryIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderLibraryIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces a detached view, so the caller must add getRoot() to a parent.
        return ViewDataBinding.<HolderLibraryIssueBinding>inflateInternal(inflater, R.layout.holder_library_issue, null, false, component);
    }
    @NonNull
    public static HolderLibraryIssueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderLibraryIssueBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates a binding for an existing view instead of inflating.
        return (HolderLibraryIssueBinding)bind(component, view, R.layout.holder_library_issue);
    }
}
