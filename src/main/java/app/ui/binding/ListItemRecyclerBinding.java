package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;

/**
 * Binding over a RelativeLayout root; the base receives an image button, a RecyclerView and a
 * NonScrollableRecyclerView from slots 2, 5 and 8.
 */
public final class ListItemRecyclerBinding extends ListBindingBase2 {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array. The count 9 passed in the constructor must
        // stay one above the highest slot, 8.
        sViewsWithIds.put(2131428654, 1);
        sViewsWithIds.put(2131427494, 2);
        sViewsWithIds.put(2131427456, 3);
        sViewsWithIds.put(2131428627, 4);
        sViewsWithIds.put(2131427661, 5);
        sViewsWithIds.put(2131428628, 6);
        sViewsWithIds.put(2131428629, 7);
        sViewsWithIds.put(2131428730, 8);
    }

    public ListItemRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ListItemRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[2],
             (RecyclerView) bindings[5],
             (NonScrollableRecyclerView) bindings[8]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Flags are nonzero when k() runs, so hasPendingBindings() stays true until d() resets
            // them to 0.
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
