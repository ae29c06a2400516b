/*
 * Gives typed access to the date text, image and name text views of the holder_issue_group_item
 * layout through final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.holder_issue_group_item, and the data
 * binding library picks the concrete subclass from that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so both forms behave the same unless a
 * component is supplied.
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

public abstract class HolderIssueGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView papername;

    /**
     * Subclasses pass views they have already found in the inflated hierarchy. Because the fields
     * are final, each binding stays tied to those views for its whole life.
     */
    protected HolderIssueGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView date, AppCompatImageView image, AppCompatTextView papername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.image = image;
        this.papername = papername;
    }
    @NonNull
    public static HolderIssueGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderIssueGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater.inflate, a non-null root with attachToRoot true adds the new view
        // to root.
        return ViewDataBinding.<HolderIssueGroupItemBinding>inflateInternal(inflater, R.layout.holder_issue_group_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderIssueGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderIssueGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // parent itself.
        return ViewDataBinding.<HolderIssueGroupItemBinding>inflateInternal(inflater, R.layout.holder_issue_group_item, null, false, component);
    }
    @NonNull
    public static HolderIssueGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderIssueGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating a new one.
        return (HolderIssueGroupItemBinding)bind(component, view, R.layout.holder_issue_group_item);
    }
}
