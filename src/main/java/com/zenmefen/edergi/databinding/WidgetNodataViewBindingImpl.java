/*
 * Binds the views of a no-data widget layout to typed fields by id; the layout has no data
 * variables, so a binding pass only clears the dirty flag. The public constructor collects the
 * views into an array, the private one casts each slot into the parent's fields, then tags the
 * root and schedules a first rebind.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public class WidgetNodataViewBindingImpl extends WidgetNodataViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root container.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ndv_image, 1);
        sViewsWithIds.put(R.id.ndv_title, 2);
        sViewsWithIds.put(R.id.ndv_sub_title, 3);
        sViewsWithIds.put(R.id.ndv_button, 4);
        sViewsWithIds.put(R.id.bottom_button, 5);
    }

    public WidgetNodataViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, for the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetNodataViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 5 is the bottom button, 0 the RelativeLayout root, 1 to 4 the
        // image, title texts and button.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (RelativeLayout) bindings[0]
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so the pending rebind runs once through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll until executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so the pass just marks bindings as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
