/*
 * Binds a five-slot list layout to ListBindingBase. The constructor maps the views, passes the
 * root, list and button up, clears the root's tag and schedules one rebind. No variables or
 * observed fields exist, so the dirty flag only marks that rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import com.zenmefen.edergi.R;

public final class ListItemBinding extends ListBindingBase {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_list, 1);
        sViewsWithIds.put(R.id.action_button_3, 2);
        sViewsWithIds.put(R.id.list_item_view, 3);
        sViewsWithIds.put(R.id.horoscope_subtitle, 4);
    }

    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // list is first_list at slot 1 and actionButton is action_button_3 at slot 2;
        // list_item_view and horoscope_subtitle at slots 3 and 4 are mapped but not kept.
        super(root
            , (android.widget.LinearLayout) bindings[0]
            , bindingComponent
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // this.root is the LinearLayout field from slot 0, while setRootTag receives the View
        // parameter that shares its name.
        this.root.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Replaces the all-ones initializer value with bit 0, which executeBindings later
                // clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // clears the pending-bindings flag
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
