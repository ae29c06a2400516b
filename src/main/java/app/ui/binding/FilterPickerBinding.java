package app.ui.binding;

import android.view.View;

public final class FilterPickerBinding extends FilterPickerBindingBase {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // 2131428342 also appears in ListItemBinding, at slot 1. Each map belongs to one layout,
        // so the same id may take different slots.
        sViewsWithIds.put(2131428654, 1);
        sViewsWithIds.put(2131427494, 2);
        sViewsWithIds.put(2131427456, 3);
        sViewsWithIds.put(2131427673, 4);
        sViewsWithIds.put(2131428689, 5);
        sViewsWithIds.put(2131427553, 6);
        sViewsWithIds.put(2131428220, 7);
        sViewsWithIds.put(2131428342, 8);
    }

    public FilterPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is one above the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FilterPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is back, confirm, clear, list, picker. These come from slots 2, 4, 7, 8
        // and 5.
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
