/*
 * Wires the views of the profile-update layout into FragmentUpdateProfileBinding and tracks
 * pending rebinds. The public constructor has mapBindings scan root into a 23-slot array, with the
 * root in slot 0 and each id listed in sViewsWithIds in its own slot. The private constructor
 * casts the slots and passes them in the superclass's parameter order. State is one dirty-flag
 * word guarded by the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class FragmentUpdateProfileBindingImpl extends FragmentUpdateProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 through 22; with the root in slot 0 that makes the 23 passed to
        // mapBindings. A new id needs its own slot, a larger count and a cast in the argument list
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.finish_button, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.change_profile_image_button, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.nameHint, 8);
        sViewsWithIds.put(R.id.surname, 9);
        sViewsWithIds.put(R.id.surnameHint, 10);
        sViewsWithIds.put(R.id.emailText, 11);
        sViewsWithIds.put(R.id.emailHint, 12);
        sViewsWithIds.put(R.id.sex_exposed_dropdown, 13);
        sViewsWithIds.put(R.id.day_exposed_dropdown, 14);
        sViewsWithIds.put(R.id.month_exposed_dropdown, 15);
        sViewsWithIds.put(R.id.year_exposed_dropdown, 16);
        sViewsWithIds.put(R.id.city_exposed_dropdown, 17);
        sViewsWithIds.put(R.id.child_status_exposed_dropdown, 18);
        sViewsWithIds.put(R.id.child_age_ranges_container, 19);
        sViewsWithIds.put(R.id.child_age_ranges, 20);
        sViewsWithIds.put(R.id.interests_recycler, 21);
        sViewsWithIds.put(R.id.update_button, 22);
    }

    public FragmentUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, progress_bar is
        // mapped to slot 4, and bindings[4] is the 17th view argument because progressBar is the
        // 17th view parameter there. The leading 0 declares no observed local fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[16]
            );
        // Clears the tag on the root container, then setRootTag links root back to this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true; requestRebind then asks the
            // base class to schedule a pass.
            mDirtyFlags = 0x1L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock; no view is updated by a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
