/*
 * Concrete PanelBaseBinding whose root is a MaterialCardView. The constructor maps a seven-slot
 * array from the inflated tree, passes two relative layouts, a text view and an image view to the
 * base, stores itself on the root and queues a first pass. Passes only reset the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.zenmefen.edergi.R;

public final class ProgressCardBinding extends PanelBaseBinding {
    public long mDirtyFlags;
    /**
     * Six ids fill slots 1 to 6; with the root at 0, that needs seven slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_2, 1);
        sViewsWithIds.put(R.id.image_view_3, 2);
        sViewsWithIds.put(R.id.left_container, 3);
        sViewsWithIds.put(R.id.progress_card_view, 4);
        sViewsWithIds.put(R.id.page_label, 5);
        sViewsWithIds.put(R.id.progress_card_view_2, 6);
    }

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (left_container) becomes leftContainer, slot 1 (container_2) becomes
        // rightContainer, slot 5 (page_label) becomes textView and slot 2 (image_view_3) becomes
        // imageView. Both containers share a type, so swapping them would still compile.
        super(bindingComponent, root, (RelativeLayout) bindings[3],
             (RelativeLayout) bindings[1],
             (TextView) bindings[5],
             (AppCompatImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag is checked; nothing else makes a pass pending.
            return this.mDirtyFlags != 0L;
        }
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
