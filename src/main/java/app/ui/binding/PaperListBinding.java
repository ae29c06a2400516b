package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenmefen.edergi.R;

/**
 * Binds dialog_related_issues: the list of related issues with a button that opens them all.
 */
public final class PaperListBinding extends SectionListBinding {
    // View id -> index in the bindings array the mapper builds for this layout
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set by the mapper once the views are wired; executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.related_header, 1);
        sViewsWithIds.put(R.id.related_title, 2);
        sViewsWithIds.put(R.id.more_button, 3);
        sViewsWithIds.put(R.id.related_subtitle, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public PaperListBinding(View root, LinearLayout container,
            DataBindingComponent bindingComponent, RecyclerView recyclerView,
            MaterialButton button) {
        super(root, container, bindingComponent, recyclerView, button);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
