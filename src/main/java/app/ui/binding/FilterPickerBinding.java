/*
 * Binds the filter picker layout to FilterPickerBindingBase. The constructor maps nine slots,
 * passes five views to the base, clears the root's tag and schedules one rebind. No variables or
 * observed fields exist, so the dirty flag only marks that rebind as pending, and executeBindings
 * clears it without updating views.
 */
package app.ui.binding;

import android.view.View;

import com.zenmefen.edergi.R;

public final class FilterPickerBinding extends FilterPickerBindingBase {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.first_list also appears in ListItemBinding, at slot 1. Each map belongs to one layout,
        // so the same id may take different slots.
        sViewsWithIds.put(R.id.root_layout_3, 1);
        sViewsWithIds.put(R.id.back_button_2, 2);
        sViewsWithIds.put(R.id.paper_filter_view, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.type_filter_picker, 5);
        sViewsWithIds.put(R.id.horoscope_header, 6);
        sViewsWithIds.put(R.id.horoscope_info_button, 7);
        sViewsWithIds.put(R.id.first_list, 8);
    }

    public FilterPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root RelativeLayout, and slots 1 to 8 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FilterPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backButton is back_button_2 at slot 2, confirmButton is confirm_button at 4, clearButton
        // is horoscope_info_button at 7, optionList is first_list at 8 and picker is
        // type_filter_picker at 5. Slots 1, 3 and 6 are mapped but not kept.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zenmefen.edergi.ui.widget.PushObjectFilterPicker) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Runs after the field initializer set all bits, so only bit 0 stays set until
                // executeBindings zeroes it.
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

    /**
     * With zero local fields given to the base, no observed field exists, so this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
