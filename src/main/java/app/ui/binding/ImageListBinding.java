/*
 * Concrete binding that maps its layout into five slots and hands two RelativeLayouts, an
 * ImageView and a RecyclerView to ImageListBindingBase. It then clears the mapping tag on slot 0
 * and tags the root with this binding. Rebinds only reset the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;

public final class ImageListBinding extends ImageListBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // empty_state takes slot 1, the two images slots 2 and 3, and first_list slot 4;
        // mapBindings puts the root in slot 0.
        viewsWithIds.put(R.id.empty_state, 1);
        viewsWithIds.put(R.id.horoscope_first_image, 2);
        viewsWithIds.put(R.id.horoscope_second_image, 3);
        viewsWithIds.put(R.id.first_list, 4);
    }

    public ImageListBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots: the root plus four mapped ids.
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private ImageListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] viewIds) {
        // Slot 1 becomes leftPanel and slot 0 becomes rightPanel, so rightPanel is the root
        // layout. Slot 3 becomes imageView, and slot 2 is only type-checked below.
        super(component, root, (RelativeLayout) viewIds[1], (RelativeLayout) viewIds[0], (ImageView) viewIds[3], (RecyclerView) viewIds[4]);
        ImageView chevronRight = (ImageView) viewIds[2];
        // rightPanel is the root, so its mapping tag is cleared before setRootTag writes this
        // binding there.
        rightPanel.setTag(null);

        setRootTag(root);

        synchronized (this) {
            // Marks one pending rebind, which requestRebind then schedules.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id reports success; nothing is stored.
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
