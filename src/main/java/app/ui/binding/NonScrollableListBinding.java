/*
 * Wires the back button, title and list of a titled list screen into the base class fields and
 * keeps one dirty flag for pending binding passes. The public constructor maps the views by id.
 * The private one casts them, tags the root and calls invalidateAll. That sets the flag and
 * schedules executeBindings, which clears it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

/**
 * Binds non_scrollable_list_view: root LinearLayout at index 0, back button, title and list at 1 to 3.
 */
public final class NonScrollableListBinding extends NonScrollableListBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The initial -1 already reads as pending; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Each index must agree with the slot the private constructor casts for that view.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    public NonScrollableListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the largest mapped index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NonScrollableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root,
                (AppCompatImageButton) bindings[1],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under this binding's lock, the same lock the read and clear of the flag use.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for 1 or -1, and clear only after executeBindings.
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
        // There are no observed fields, so nothing here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the pass only resets the flag.
            dirtyFlags = 0;
        }
    }
}
