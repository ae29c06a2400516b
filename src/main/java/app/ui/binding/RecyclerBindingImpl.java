/*
 * Minimal RecyclerBinding that receives its RecyclerView directly and keeps one dirty bit:
 * invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {

    public long dirtyFlags;

    public RecyclerBindingImpl(DataBindingComponent component,
                               View root,
                               RecyclerView list) {
        // The constructor neither tags the root nor requests a rebind, so after construction
        // dirtyFlags is 0 and no pass is pending.
        super(component, root, list);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and ignored.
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
