/*
 * Concrete binding for the list-and-button layout. The constructor walks the inflated tree once,
 * stores the typed views in the base class, tags the root and schedules a first pass. There are no
 * variables or observed fields, so each binding pass only clears the dirty flag that
 * hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ButtonListBaseBindingImpl extends ButtonListBaseBinding {
    public long mDirtyFlags;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_button_app_compat_text_view, 1);
        sViewsWithIds.put(R.id.horoscope_action_button, 2);
        sViewsWithIds.put(R.id.horoscope_subtitle, 3);
        sViewsWithIds.put(R.id.first_list, 4);
    }

    public ButtonListBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ButtonListBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (first_list) becomes the list and slot 2 (horoscope_action_button) the action
        // button; a different view type at either id makes the cast fail here, during
        // construction.
        super(bindingComponent, root, (RecyclerView) bindings[4],
             (MaterialButton) bindings[2]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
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
