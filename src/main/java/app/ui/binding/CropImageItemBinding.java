package app.ui.binding;

import android.view.View;

public final class CropImageItemBinding extends ItemIconBindingBase {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 use the same three ids as CardItemBinding. Slot 4 maps an id
        // CardItemBinding does not use.
        sViewsWithIds.put(2131428239, 1);
        sViewsWithIds.put(2131428641, 2);
        sViewsWithIds.put(2131428241, 3);
        sViewsWithIds.put(2131427804, 4);
    }

    public CropImageItemBinding(androidx.databinding.d_2 bindingComponent, View root) {
        // 5 is one above the highest slot, 4.
        this(bindingComponent, root, androidx.databinding.g_2.i(root, 5, sViewsWithIds));
    }
    private CropImageItemBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // The base takes action button, label and icon, in that order. They come from slots 4, 3
        // and 2.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        l(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        k();
    }

    // clears the pending-bindings flag
    @Override
    public void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean n(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
