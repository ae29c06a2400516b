/*
 * Concrete binding for a layout with a RelativeLayout root. The constructor walks the root once,
 * hands slot 0 to the base as rootLayout, registers itself on the root and schedules a first pass.
 * No variables or observable fields are bound, so each pass only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class CardListBinding extends SingleLayoutBinding  {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        // Ids take slots 1 to 3 and slot 0 is reserved for the root, which is why mapBindings is
        // asked for four entries.
        VIEW_ID_INDEX.put(R.id.first_list, 1);
        VIEW_ID_INDEX.put(R.id.fragment_share_screenshot_material_button, 2);
        VIEW_ID_INDEX.put(R.id.card_list_view_2, 3);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public CardListBinding(DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_INDEX));
    }
    private CardListBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Removes the layout marker tag left for mapping, which frees the view's tag. setRootTag
        // then records this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0 keeps hasPendingBindings true until the scheduled executeBindings sets the flags
        // back to 0.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
