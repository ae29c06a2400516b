/*
 * Builds the promotion-code screen's binding from an inflated view tree. mapBindings gathers the
 * root and five id-tagged views into a six-slot array, and the private constructor casts them into
 * the parent's fields. A dirty flag then stands for a rebind that has nothing to apply, since no
 * variables or observable fields are bound.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmefen.edergi.R;

public class ActivityRegisterPromotionBindingImpl extends ActivityRegisterPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The number picks the array index; for example close_button goes to slot 2, and
        // bindings[2] is the first view argument, which the parent stores as closeButton.
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.outlinedTextField, 3);
        sViewsWithIds.put(R.id.code, 4);
        sViewsWithIds.put(R.id.register_button, 5);
    }

    public ActivityRegisterPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Called last so the binding is marked dirty only after every view field is assigned.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
