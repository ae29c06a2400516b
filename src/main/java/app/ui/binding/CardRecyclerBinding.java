/*
 * Concrete binding for a card list layout: a RelativeLayout root holding a CardView, a
 * LinearLayout, a list view and a RecyclerView. The public constructor maps five slots, and the
 * private one passes four of them to CardListBindingBase in the order card, linear layout,
 * recycler, root. It then clears the root's tag and marks the binding dirty. A long dirty flag
 * under the instance lock is the only state; the binding methods only set or clear it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class CardRecyclerBinding extends CardListBindingBase  {

    public long dirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view_2, 1);
        sViewsWithIds.put(R.id.card_list_linear_layout, 2);
        sViewsWithIds.put(R.id.card_list_view, 3);
        // Ids map to slots 1 to 4 and slot 0 is the tagged root, which is why mapBindings is asked
        // for 5 slots.
        sViewsWithIds.put(R.id.card_list_recycler_view, 4);
    }

    public CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: card_list_recycler_view is at slot 4, so it is the third argument and is
        // cast to RecyclerView. A view of another type at that id throws ClassCastException here.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
        );
        // rootLayout is inherited from CardListBindingBase. Clearing its tag removes the marker
        // mapBindings used before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The flag was just set to 1, so hasPendingBindings is true until the scheduled
        // executeBindings resets it to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forcing the flag back to 1 makes hasPendingBindings true again until the rebind
                // scheduled on the next line clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
