/*
 * Binds the profile screen's views. The static table gives twelve view ids slots 1 to 12,
 * mapBindings fills a 13-slot array from the inflated tree with the root RelativeLayout in slot 0,
 * and the private constructor casts the slots into the parent's view arguments. The constructor
 * then clears the root's tag, attaches this binding to the root and raises the dirty bit, which
 * stays set until executeBindings runs. With no variables or observable fields, that bit is all
 * the binding state there is.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.back_button, 2);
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Computing the array inside the this(...) call lets one mapping pass feed both the super
        // call and mboundView0, since no instance code may run before super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not the argument list: R.id.birth_date maps to 6, so bindings[6]
        // is the second view argument. Six arguments are AppCompatTextView, so a wrong index among
        // them compiles and shows data in the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever used, because the layout has no variables that would need
                // their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
