package app.ui.binding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no id map; the list arrives ready-made from the caller.
 */
public final class RecyclerBindingImpl extends RecyclerBinding {

    public long dirtyFlags;

    public RecyclerBindingImpl(d_2 component,
                               View root,
                               RecyclerView list) {
        super(component, root, list);
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True only while some bit of dirtyFlags is set.
     */
    @Override
    public boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean n(int variableId, Object value) {
        return true;
    }
}
