/*
 * Concrete IconGridBindingBase whose root is a ConstraintLayout. mapBindings fills eleven slots
 * from the static id table, and the private constructor hands eight image views to the base.
 * dirtyFlags records whether a rebind is pending: the constructor and invalidateAll set it to 1
 * and call requestRebind, and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class IconGridBinding extends IconGridBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexById.put(R.id.icon4, 1);
        viewIndexById.put(R.id.item_card_app_compat_image_view, 2);
        viewIndexById.put(R.id.icon2, 3);
        viewIndexById.put(R.id.icon3, 4);
        viewIndexById.put(R.id.icon1, 5);
        viewIndexById.put(R.id.icon8, 6);
        viewIndexById.put(R.id.issue_item_view, 7);
        viewIndexById.put(R.id.icon6, 8);
        viewIndexById.put(R.id.icon7, 9);
        viewIndexById.put(R.id.icon5, 10);
    }

    public IconGridBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indexes 0 through 10. If an id is missing from the layout, its slot
        // stays null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexById));
    }

    private IconGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The arguments are the views for icon1 through icon8 in that order, taken from slots 5,
        // 3, 4, 1, 10, 8, 9 and 6. Slots 2 and 7 are mapped but not passed.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's layout tag has been cleared.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int index, Object params) {
        return true;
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
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }
}
