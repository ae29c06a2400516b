/*
 * Concrete DualActionBaseBinding. A static id-to-slot table drives mapBindings over the root, and
 * the private constructor passes four of the resulting slots to the base. dirtyFlags is guarded by
 * the binding's own monitor; the constructor and invalidateAll set it to 1 and then request a
 * rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class DualActionBindingImpl extends DualActionBaseBinding {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexById.put(R.id.article_image, 1);
        viewIndexById.put(R.id.left_button, 2);
        viewIndexById.put(R.id.right_image, 3);
        viewIndexById.put(R.id.right_button, 4);
    }

    public DualActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the largest index is 4, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexById));
    }

    private DualActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Traced by id: left_button at 2 and right_button at 4 become the buttons, article_image
        // at 1 becomes the left image and right_image at 3 the right image.
        super(bindingComponent, root,
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int index, Object params) {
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
