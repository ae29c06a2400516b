/*
 * Concrete binding for the promotions layout that finds six views and holds no variables. A static
 * table gives mapBindings the slot for each view id. The private constructor casts the six slots
 * into the parent's fields, using the root as container. The dirty-flag methods keep the rebind
 * cycle: invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public class ActivityPromotionsBindingImpl extends ActivityPromotionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slots 1 to 5 follow layout order. Slot 0 is the root, which is also the container field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.delete_mode_toggle_button, 3);
        sViewsWithIds.put(R.id.active_promotions_container, 4);
        sViewsWithIds.put(R.id.past_promotions_container, 5);

    }

    /**
     * -1 sets every bit, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ActivityPromotionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4 (active_promotions_container) is passed first and slot 1
        // (title_container) last, matching the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (AppCompatImageButton) bindings[2]
                , (RelativeLayout) bindings[0]
                , (MaterialButton) bindings[3]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
        );
        // Because the root is reachable through container, no private root field is needed. Its
        // layout tag is cleared before setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
