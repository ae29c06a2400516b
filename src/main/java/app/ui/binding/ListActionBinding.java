/*
 * Binds a RelativeLayout row holding a list and an action button: four ids are mapped into a
 * five-slot array, and the RecyclerView from slot 4 and the MaterialButton from slot 2 go to
 * ButtonListBinding. The constructor then clears the root's tag, registers the binding on the root
 * and requests a rebind, while the remaining methods manage one dirty flag with no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ListActionBinding extends ButtonListBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_button_app_compat_text_view, 1);
        sViewsWithIds.put(R.id.horoscope_action_button, 2);
        sViewsWithIds.put(R.id.horoscope_subtitle, 3);
        sViewsWithIds.put(R.id.first_list, 4);
    }
    public long mDirtyFlags = -1;

    public ListActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ButtonListBinding's order, list first and button second, the reverse of
        // their slot numbers.
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (MaterialButton) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
