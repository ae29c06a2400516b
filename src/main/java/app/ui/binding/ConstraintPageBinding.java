/*
 * Binds a constraint-layout page. mapBindings gathers the root and five views found by id into a
 * six-slot array. The primary text and the action button go to HeaderBinding's constructor, and
 * the other three views are only cast. The constructor then sets this binding as the root's tag
 * and marks one pending rebind. executeBindings only clears that mark, so hasPendingBindings turns
 * false once the scheduled rebind runs, and no variables or observed fields exist here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ConstraintPageBinding extends HeaderBinding {

    /**
     * Shared by every instance; slot 0 is kept for the root, so indexes start at 1 and must stay
     * below the array size of 6 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        // View id -> index in the mapped bindings array
        viewIds.put(R.id.info_row_view, 1);
        viewIds.put(R.id.info_row_view_2, 2);
        viewIds.put(R.id.secondary_text, 3);
        viewIds.put(R.id.action_button, 4);
        viewIds.put(R.id.primary_text, 5);
    }

    public long dirtyFlags;

    public ConstraintPageBinding(androidx.databinding.DataBindingComponent component, View newRoot) {
        this(component, newRoot, mapBindings(component, newRoot, 6, null, viewIds));
    }

    private ConstraintPageBinding(androidx.databinding.DataBindingComponent component, View newRoot, Object[] bindings) {
        // Slot 5 is primary_text and slot 4 is action_button; if the layout holds a view of
        // another type at either id, this cast throws ClassCastException.
        super(component, newRoot, (AppCompatTextView)bindings[5], (MaterialButton)bindings[4]);
        this.dirtyFlags = -1L;

        // Views without a field of their own are still type-checked
        AppCompatTextView textView = (AppCompatTextView)bindings[3];
        ImageView imageView = (ImageView)bindings[2];
        RelativeLayout relativeLayout = (RelativeLayout)bindings[1];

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
        return false;
    }
}
