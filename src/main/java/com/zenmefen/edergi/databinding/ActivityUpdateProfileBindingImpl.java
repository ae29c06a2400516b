/*
 * Concrete binding for activity_update_profile. A static table gives each view with an id a slot
 * from 1 to 20, mapBindings walks the root tree once to fill a 21-entry array with the root in
 * slot 0, and the private constructor casts each slot into the parent's positional view
 * parameters. executeBindings sets no view values, so the rebind cycle only moves a dirty-flag
 * word. invalidateAll raises it and schedules a rebind, hasPendingBindings reports it and
 * executeBindings clears it, each under the object's monitor.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding {

    /**
     * A null value means the tree is mapped without any included-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A slot number is an index into the bindings array. Adding a view with an id needs an unused
     * number here, a larger count in mapBindings and a matching cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.finish_button, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.change_profile_image_button, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.surname, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.emailHint, 10);
        sViewsWithIds.put(R.id.sex_exposed_dropdown, 11);
        sViewsWithIds.put(R.id.day_exposed_dropdown, 12);
        sViewsWithIds.put(R.id.month_exposed_dropdown, 13);
        sViewsWithIds.put(R.id.year_exposed_dropdown, 14);
        sViewsWithIds.put(R.id.city_exposed_dropdown, 15);
        sViewsWithIds.put(R.id.child_status_exposed_dropdown, 16);
        sViewsWithIds.put(R.id.child_age_ranges_container, 17);
        sViewsWithIds.put(R.id.child_age_ranges, 18);
        sViewsWithIds.put(R.id.interests_recycler, 19);
        sViewsWithIds.put(R.id.update_button, 20);
    }

    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 covers the root in slot 0 plus the twenty table entries, and a smaller
        // count would leave table slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the slots in the parent's parameter order rather than
        // slot order. For example, bindings[6] feeds changeProfileImageButton first, and
        // bindings[0] feeds container seventh.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[14]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root, so later
        // lookups on that view return this instance.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variableId, since this class declares no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the count passed up is 0, so this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor body runs after this initializer, so its
     * invalidateAll call leaves the value at 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
