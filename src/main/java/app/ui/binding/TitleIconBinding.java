/*
 * Wires an icon-and-title cell's container, icon and title into the base class fields and tracks,
 * with one flag, whether a binding pass is owed. The public constructor maps the views by id. The
 * private one casts them, tags the root and calls invalidateAll. That sets the flag and schedules
 * executeBindings, which clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenmefen.edergi.R;

/**
 * Binds item_spot: root FrameLayout at index 0, container, icon and title at 1 to 3.
 */
public final class TitleIconBinding extends TitleIconBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The value -1 counts as pending until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Each index must match the slot the private constructor casts for that view.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
    }

    public TitleIconBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the largest mapped index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container must be a RelativeLayout and the root in slot 0 a FrameLayout, or these
        // casts throw.
        super(bindingComponent, root,
                (RelativeLayout) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view, after the root's mapping tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under this binding's lock, shared with hasPendingBindings and
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for 1 or -1, and false only after a pass has run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}
