/*
 * Builds the concrete fragment_screenshots binding: mapBindings walks the tree once into a 13-slot
 * array, the slots are cast into the parent's fields, and a first rebind is queued. setVariable
 * keeps nothing and onFieldChange reacts to nothing, so executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class FragmentScreenshotsBindingImpl extends FragmentScreenshotsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Twelve ids fill slots 1 to 12 and slot 0 is the root, which gives the count of 13 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.appCompatTextView, 3);
        sViewsWithIds.put(R.id.delete_mode_toggle_button, 4);
        sViewsWithIds.put(R.id.type_filter_picker, 5);
        sViewsWithIds.put(R.id.buttons_container, 6);
        sViewsWithIds.put(R.id.carousel_button, 7);
        sViewsWithIds.put(R.id.grid_button, 8);
        sViewsWithIds.put(R.id.order_button, 9);
        sViewsWithIds.put(R.id.filter_picker, 10);
        sViewsWithIds.put(R.id.discrete_scroll, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentScreenshotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScreenshotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slot numbers: appCompatTextView comes
        // first but reads slot 3, its entry in the table above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[11]
            , (com.zenmefen.edergi.ui.widget.PaperFilterPicker) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker) bindings[5]
            );
        // The root RelativeLayout from slot 0 is kept only here, because the parent declares no
        // field for it. Its lookup tag is then cleared before setRootTag attaches this binding to
        // the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and becomes 0x1L here; either value is
                // nonzero, so hasPendingBindings stays true until executeBindings writes 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no field change ever triggers a rebind.
        return false;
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
