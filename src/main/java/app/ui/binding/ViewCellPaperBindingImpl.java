/*
 * Wires a favourite-paper card's poster, date, paper name and remove button into
 * ViewCellPaperBinding and keeps one dirty flag for pending binding passes. The public constructor
 * maps five slots by id. The private one casts them into the base constructor, tags the root and
 * calls invalidateAll. That sets the flag and schedules executeBindings, which clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.zenmefen.edergi.R;

/**
 * Binds view_cell_paper: root card at index 0, poster at 1, date and paper name at 2 and 3, the
 * remove-from-favourites button at 4.
 */
public final class ViewCellPaperBindingImpl extends ViewCellPaperBinding {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, already pending; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Each index must match the slot the private constructor casts for that view.
        sViewsWithIds.put(R.id.poster, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.paper_name_text, 3);
        sViewsWithIds.put(R.id.remove_favorite_button, 4);
    }

    public ViewCellPaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4, the root card plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewCellPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root, then the button from slot 4, then slots 1 to 3, and
        // the component last.
        super(root,
                (AppCompatImageButton) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                bindingComponent);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the card view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under this binding's lock so concurrent reads of the flag stay consistent.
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
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag completes the pass.
            dirtyFlags = 0;
        }
    }
}
