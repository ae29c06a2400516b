package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * One mapped view plus a CardView root.
 */
public final class ImageCardBinding extends ImageCardBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        // View id -> index in the mapped bindings array
        viewIds.put(2131427910, 1);
    }

    public long dirtyFlags;

    public ImageCardBinding(androidx.databinding.d_2 component, View newRoot) {
        // The size 2 is the single mapped index 1 plus the root slot.
        this(component, newRoot, androidx.databinding.g_2.i(newRoot, 2, viewIds));
    }

    private ImageCardBinding(androidx.databinding.d_2 component, View newRoot, Object[] bindings) {
        super(component, newRoot, (AppCompatImageView)bindings[1]);
        // Every bit is set until l(newRoot) has run, then the value drops to 1.
        this.dirtyFlags = -1L;

        ((CardView)bindings[0]).setTag(null);

        l(newRoot);

        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        k();
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean n(int localFieldId, Object variable) {
        // Returns true for any id or variable.
        return true;
    }
}
