/*
 * Binds a layout whose only mapped view is a PeltedorView. mapBindings fills two slots, and
 * PeltedorBindingBase keeps slot 1. The RelativeLayout root in slot 0 has its plain tag cleared
 * before setRootTag records this binding on it. Pending work is just the dirtyFlags value: it is
 * set on construction and by invalidateAll, and cleared by executeBindings, all under the object
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenmefen.edergi.R;

public final class PeltedorBinding extends PeltedorBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.peltedor_view, 1);
    }

    public PeltedorBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 2 covers slot 0 and the PeltedorView in slot 1.
        this(component, view, mapBindings(component, view, 2, null, idToIndex));
    }

    private PeltedorBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {

        super(component,
              view,
              (com.fentavio.peltedor.PeltedorView)views[1]);
        dirtyFlags = -1L;

        ((android.widget.RelativeLayout)views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }

    
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    
    }
    @Override
    public final boolean setVariable(int i1, Object object) {
        boolean result = true;

        return result;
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
        // Returns false because zero observed fields were registered, so no change can call for a
        // rebind.
        return false;
    }
}
