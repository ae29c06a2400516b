package app.ui.binding;

import android.view.View;

public final class CardItemBinding extends ItemHeaderBindingBase {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428239, 1);
        sViewsWithIds.put(2131428641, 2);
        sViewsWithIds.put(2131428241, 3);
        sViewsWithIds.put(2131427659, 4);
        sViewsWithIds.put(2131427518, 5);
        sViewsWithIds.put(2131427519, 6);
    }

    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is one above the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the parameter order. Image is slot 2, price 6, subtitle 4 and
        // title 3.
        super(root
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , bindingComponent
            );
        // this.root is bindings[0], assigned by super. Java requires this line to come after the
        // super call.
        this.root.setTag(null);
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
