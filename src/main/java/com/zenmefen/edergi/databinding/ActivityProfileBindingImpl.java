/*
 * Concrete binding for the profile layout that finds thirteen views and keeps no variables. The
 * static table assigns each view id a slot, mapBindings fills a thirteen-element array by walking
 * the inflated tree, and the private constructor passes the cast slots to the parent constructor.
 * The root, which has no id, is kept in a private field. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag field under the object's lock. That field only records
 * whether a rebind is pending, because there is nothing to bind.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // The twelve ids get slots 1 to 12 in layout order. Slot 0 is reserved for the unnamed
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.update_profile_button, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.sex, 5);
        sViewsWithIds.put(R.id.birth_date, 6);
        sViewsWithIds.put(R.id.city, 7);
        sViewsWithIds.put(R.id.child_status, 8);
        sViewsWithIds.put(R.id.child_age_ranges_container, 9);
        sViewsWithIds.put(R.id.child_age_ranges, 10);
        sViewsWithIds.put(R.id.interests_recycler, 11);
        sViewsWithIds.put(R.id.survey_recycler, 12);

    }

    /**
     * Initialised to -1 so that a rebind reads as pending before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids. A view whose id is missing from the table
        // does not get a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ids rather than the slot order. For
        // example, slot 6 (birth_date) comes first and slot 3 (update_profile_button) last, cast
        // to MaterialButton.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (LinearLayout) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (RecyclerView) bindings[12]
                , (RelativeLayout) bindings[1]
                , (MaterialButton) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag the layout left on the root is cleared first. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole rebind, since no values are bound into the views.
            mDirtyFlags = 0;
        }
    }
}
