/*
 * Binds RecyclerButtonBaseBinding from views the caller has already located. The root layout,
 * list, action button and empty-list text come in as constructor arguments instead of through
 * mapBindings. The constructor neither tags the root nor schedules a rebind, so dirtyFlags stays 0
 * until invalidateAll sets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ListScreenBindingImpl extends RecyclerButtonBaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.detail_text, 1);
        VIEWS_WITH_IDS.put(R.id.first_list, 2);
        VIEWS_WITH_IDS.put(R.id.list_screen_view, 3);
    }

    public ListScreenBindingImpl(DataBindingComponent component,
                                 View root,
                                 RelativeLayout rootLayout,
                                 RecyclerView recyclerView,
                                 MaterialButton actionButton,
                                 AppCompatTextView emptyListText) {
        // The views pass straight through without casts or lookups, so the superclass receives
        // whatever the caller supplies.
        super(component, root, rootLayout, recyclerView, actionButton, emptyListText);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no values are bound.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false right after construction, since the field defaults to 0; it turns true
            // only after invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value is ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, then asks the framework to run the binding pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
