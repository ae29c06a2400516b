/*
 * Concrete binding for a screen with a back button and two lists, one of them a
 * NonScrollableRecyclerView. The constructor fills a nine-slot array from the inflated tree,
 * passes three typed views to ListItemRecyclerBindingBase, stores itself on the root and queues
 * one pass. There are no variables or observed fields, so passes only reset the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;

public final class ListItemRecyclerBinding extends ListItemRecyclerBindingBase {
    public long mDirtyFlags;
    /**
     * Id-to-slot table: the eight ids fill slots 1 to 8, so together with the root at 0,
     * mapBindings needs the nine slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_3, 1);
        sViewsWithIds.put(R.id.back_button_2, 2);
        sViewsWithIds.put(R.id.paper_filter_view, 3);
        sViewsWithIds.put(R.id.list_item_recycler_view, 4);
        sViewsWithIds.put(R.id.list_view_2, 5);
        sViewsWithIds.put(R.id.list_item_recycler_view_2, 6);
        sViewsWithIds.put(R.id.list_item_recycler_view_3, 7);
        sViewsWithIds.put(R.id.scroll_list, 8);
    }

    public ListItemRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ListItemRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 (back_button_2), 5 (list_view_2) and 8 (scroll_list) become the base's button
        // and lists. The cast fails at construction if scroll_list is not a
        // NonScrollableRecyclerView.
        super(bindingComponent, root, (AppCompatImageButton) bindings[2],
             (RecyclerView) bindings[5],
             (NonScrollableRecyclerView) bindings[8]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
