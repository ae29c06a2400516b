/*
 * Creates the concrete library binding. A static table maps twelve view ids to slots 1 through 12,
 * mapBindings collects the matching views from the inflated tree into an array, and the private
 * constructor passes each slot to the parent's field. The layout has no bound variables or
 * observed fields, so all rebinding state is one dirty bit in a long. The constructor sets the bit
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmefen.edergi.R;

public class FragmentLibraryBindingImpl extends FragmentLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots. The slot numbers must stay unique and below the count given to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots means slot 0 for the root RelativeLayout plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's alphabetical parameter order, not the slot
        // order. For example, appCompatTextView comes first and reads bindings[3]; backButton
        // comes second and reads bindings[2]; typeFilterPicker comes last and reads bindings[5].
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once mapping is done, the root's plain tag is reset. setRootTag then attaches this
        // binding to the root, so a later lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in a dirty state and schedules a rebind, so hasPendingBindings is
        // true straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit stands for everything, because no variable has a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags in this class happens inside synchronized(this), so
        // this check sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable was registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions update the views, so a rebind consists only of resetting the flags to
        // zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
