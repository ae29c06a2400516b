/*
 * Wires a list section's container, list and button into SectionListBinding and keeps one dirty
 * flag for pending binding passes. The public constructor maps five slots by id. The private one
 * casts them into SectionListBinding's constructor, tags the root and calls invalidateAll. That
 * sets the flag and schedules executeBindings, which clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

/**
 * Binds list_section_view: root RelativeLayout at index 0, container at 1, title at 2, list at 3 and
 * button at 4.
 */
public final class ListSectionBinding extends SectionListBinding {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Counts as pending until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.section_container, 1);
        sViewsWithIds.put(R.id.section_title, 2);
        sViewsWithIds.put(R.id.section_list, 3);
        sViewsWithIds.put(R.id.section_button, 4);
    }

    public ListSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold indices 0 to 4: the root plus the four views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SectionListBinding takes its arguments in a different order from the other bindings
        // here: root first, container, then the component, list and button.
        super(root,
                (LinearLayout) bindings[1],
                bindingComponent,
                (RecyclerView) bindings[3],
                (MaterialButton) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties this binding to its root view once the tag on the root in slot 0 is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under this binding's lock so hasPendingBindings never reads a half-done
            // update.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending for 1 or -1; only executeBindings sets the flag to 0.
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
        // There are no observed fields, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
