/*
 * Concrete binding for a RelativeLayout holding one MaterialButton. The public constructor maps
 * the view tree into a two-slot array; the private one hands slot 1 to ButtonBinding as
 * actionButton, re-tags the root and marks itself dirty. The dirty flag is the only state and is
 * guarded by the instance lock; executeBindings clears it and has no views to update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ButtonLayoutBinding extends ButtonBinding {

    /**
     * The -1 is overwritten with 1 in the constructor, so a new instance reports pending bindings
     * until its first rebind runs.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button's view id goes to slot 1; slot 0 is filled by the tagged root view.
        sViewsWithIds.put(R.id.action_button_6, 1);
    }

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the button at 1. If the layout has no view with that id,
        // slot 1 stays null and actionButton is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's mapping tag is cleared first. setRootTag then stores this binding on the
        // root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value or marking anything
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
