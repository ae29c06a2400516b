/*
 * Binds a card layout whose label and icon button are found by id and handed to the
 * ActionBarBinding superclass, then tracks one dirty flag with no variables to apply. The public
 * constructor maps views into a three-slot array; the private one casts the slots, clears the root
 * card's tag, registers the binding on the root and schedules a first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.zenmefen.edergi.R;

public final class CardActionBinding extends ActionBarBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root and the ids take slots 1 and 2, which is why 3 is passed as
        // the array size to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_view, 1);
        sViewsWithIds.put(R.id.icon_button, 2);
    }
    /**
     * Set to 1 in the constructor; any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1;

    public CardActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[2], (AppCompatTextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
