/*
 * Concrete binding for a layout with a RelativeLayout root and three mapped views. The public
 * constructor maps the inflated tree into four slots, and the private one passes the button to the
 * base class, type-checks the image and text slots, and tags the root. A single dirty flag drives
 * the rebind cycle, and executeBindings only clears it because no expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ButtonBindingBaseImpl extends ButtonBindingBase {

    /**
     * Id-to-slot table read by mapBindings. Slot 0 is kept for the root, so positive_button lands
     * at index 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 0 set means a rebind is pending. Every access shown here holds the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.profile_app_compat_image_view, 1);
        viewsWithIds.put(R.id.detail_text, 2);
        viewsWithIds.put(R.id.positive_button, 3);
    }

    public ButtonBindingBaseImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Length 4 covers the root at index 0 plus the three mapped ids at 1 to 3.
        this(component, root, mapBindings(component, root, 4, null, viewsWithIds));
    }

    private ButtonBindingBaseImpl(androidx.databinding.DataBindingComponent component, View root, Object[] viewIds) {
        super(component, root, (MaterialButton) viewIds[3]);
        // These casts throw ClassCastException at construction if the views at these ids change
        // type in the layout.
        AppCompatImageView avatar = (AppCompatImageView) viewIds[1];
        AppCompatTextView name = (AppCompatTextView) viewIds[2];
        ((RelativeLayout) viewIds[0]).setTag(null);

        // Stores this binding as the root's tag so it can be looked up from the view later.
        setRootTag(root);

        synchronized (this) {
            // The field initializer gave -1; narrowing it to 1 leaves one pending rebind, which
            // requestRebind then schedules.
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
            // True from construction or invalidateAll until the next executeBindings runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id and value and stores nothing.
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
