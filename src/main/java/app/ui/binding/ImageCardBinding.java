/*
 * Binds a card layout whose only mapped child is image_view. mapBindings fills a two-slot array
 * with the CardView root at 0 and the image at 1, and the parent stores the image in its imageView
 * field. The constructor then sets this binding as the root's tag and schedules one rebind, which
 * executeBindings completes by zeroing dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.zenmefen.edergi.R;

public final class ImageCardBinding extends ImageCardBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        // View id -> index in the mapped bindings array
        viewIds.put(R.id.image_view, 1);
    }

    public long dirtyFlags;

    public ImageCardBinding(androidx.databinding.DataBindingComponent component, View newRoot) {
        this(component, newRoot, mapBindings(component, newRoot, 2, null, viewIds));
    }

    private ImageCardBinding(androidx.databinding.DataBindingComponent component, View newRoot, Object[] bindings) {
        super(component, newRoot, (AppCompatImageView)bindings[1]);
        this.dirtyFlags = -1L;

        ((CardView)bindings[0]).setTag(null);

        // Puts this binding in the root's tag so the library can find it from the view; the line
        // above cleared the layout tag mapBindings used to find the root.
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
