/*
 * Binds a page whose root is a ConstraintLayout holding a RecyclerView and a MaterialButton.
 * mapBindings collects six slots; slots 3 and 5 go to the parent's recyclerView and button, and
 * slots 1, 2 and 4 are only cast. The constructor tags the root with this binding and leaves one
 * rebind pending until executeBindings zeroes dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class RecyclerPageBinding extends RecyclerPageBindingBase {

    /**
     * Ids recycler_view_2 and action_button_4 map to 3 and 5; changing an index here means
     * changing the matching cast in the constructor too.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        // View id -> index in the mapped bindings array
        viewIds.put(R.id.recycler_page_linear_layout, 1);
        viewIds.put(R.id.info_row_view_2, 2);
        viewIds.put(R.id.recycler_view_2, 3);
        viewIds.put(R.id.bottom_layout, 4);
        viewIds.put(R.id.action_button_4, 5);
    }

    public long dirtyFlags;

    public RecyclerPageBinding(androidx.databinding.DataBindingComponent component, View newRoot) {
        this(component, newRoot, mapBindings(component, newRoot, 6, null, viewIds));
    }

    private RecyclerPageBinding(androidx.databinding.DataBindingComponent component, View newRoot, Object[] bindings) {
        super(component, newRoot, (RecyclerView)bindings[3], (MaterialButton)bindings[5]);
        this.dirtyFlags = -1L;

        // Views without a field of their own are still type-checked
        ImageView imageView = (ImageView)bindings[2];
        LinearLayout linearLayout = (LinearLayout)bindings[1];
        // Slot 4 holds bottom_layout, which must be a CardView in the layout or this cast fails.
        CardView cardView = (CardView)bindings[4];

        ((ConstraintLayout)bindings[0]).setTag(null);

        setRootTag(newRoot);

        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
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
        // No observable field is registered, so this returns false and never marks the binding
        // dirty.
        return false;
    }
}
