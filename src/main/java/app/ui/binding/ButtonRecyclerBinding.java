/*
 * Concrete binding for a RelativeLayout that holds a text view, a button, a subtitle and a
 * RecyclerView. It maps the tree into five slots and passes the RecyclerView and the
 * MaterialButton to RecyclerListBindingBase. It then re-tags the root, sets the dirty flag to 1
 * and requests a rebind; executeBindings only resets that flag under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class ButtonRecyclerBinding extends RecyclerListBindingBase  {

    public long dirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_button_app_compat_text_view, 1);
        sViewsWithIds.put(R.id.horoscope_action_button, 2);
        sViewsWithIds.put(R.id.horoscope_subtitle, 3);
        // Each value is an index into the array that mapBindings returns. An id missing from the
        // layout leaves its slot null, and the cast below passes that null on.
        sViewsWithIds.put(R.id.first_list, 4);
    }

    public ButtonRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ButtonRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 4 and 2 reach the base constructor, the RecyclerView first and then the
        // button; reversing them would fail with a ClassCastException.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // construction returns before any binding pass.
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
            // Read under the same lock that executeBindings and invalidateAll write under, so a
            // flag set on another thread is seen here.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
