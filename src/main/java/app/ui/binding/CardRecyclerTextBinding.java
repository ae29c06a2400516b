/*
 * Concrete binding for a RelativeLayout container holding a CardView, a list view and a
 * RecyclerView. The constructor maps four slots, passes card, container and recycler to
 * CardRelativeRecyclerBinding, clears the container's tag and stores itself on the root. A dirty
 * flag, read and written under the instance lock, records whether a rebind is pending;
 * executeBindings clears it, and invalidateAll sets it and schedules a pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * 卡片视图绑定
 */
public final class CardRecyclerTextBinding extends CardRelativeRecyclerBinding {

    public long dirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view_2, 1);
        sViewsWithIds.put(R.id.card_list_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public CardRecyclerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the tagged root container, then card_view_2 at 1, card_list_view at 2
        // and recycler_view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardRecyclerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects card, container, recycler, so the slots go in as 1, 0, 3.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // container is slot 0, the tagged root, so this clears the marker mapBindings matched
        // before setRootTag writes this binding onto root.
        this.container.setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            // Starting at 1 makes hasPendingBindings true until the rebind requested next clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
