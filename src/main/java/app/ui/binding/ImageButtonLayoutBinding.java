/*
 * Concrete binding for a RelativeLayout button row. The constructor maps six slots, passes the
 * ImageButton at slot 5 and the MaterialButton at slot 4 to ImageButtonBinding, clears the root's
 * tag and stores itself on root. A long dirty flag under the instance lock tracks whether a pass
 * is pending: the constructor and invalidateAll set it to 1, and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ImageButtonLayoutBinding extends ImageButtonBinding {

    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_row_linear_layout, 1);
        sViewsWithIds.put(R.id.button_row_image_view, 2);
        sViewsWithIds.put(R.id.image_button_layout_view, 3);
        sViewsWithIds.put(R.id.secondary_button_2, 4);
        // Five ids fill slots 1 to 5, leaving slot 0 for the tagged root; that gives the six slots
        // requested below.
        sViewsWithIds.put(R.id.positive_button, 5);
    }

    public ImageButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to ImageButton for iconButton and slot 4 to MaterialButton for
        // actionButton. A view of another type at either id throws ClassCastException here.
        super(bindingComponent, root, (ImageButton) bindings[5], (MaterialButton) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on root so it can be fetched again from the view.
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            // Set to 1 so hasPendingBindings is true until the rebind requested next runs
            // executeBindings.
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
        boolean variableSet = true;
        // Returns true for any variable id and keeps nothing.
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
        // With no observed fields, every change callback is reported as not affecting this
        // binding.
        return false;
    }
}
