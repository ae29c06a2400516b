/*
 * Binds a five-slot layout to ItemIconBindingBase. The constructor maps the views, passes three of
 * them up, clears the root's tag and schedules one rebind. With no variables or observed fields,
 * the dirty flag only marks that first rebind as pending, and executeBindings clears it without
 * touching views.
 */
package app.ui.binding;

import android.view.View;

import com.zenmefen.edergi.R;

public final class CropImageItemBinding extends ItemIconBindingBase {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_item_binding4_view, 1);
        sViewsWithIds.put(R.id.article_image, 2);
        sViewsWithIds.put(R.id.page_counter, 3);
        sViewsWithIds.put(R.id.prev_button, 4);
    }

    public CropImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root, read below as a RelativeLayout, and slots 1 to 4 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CropImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match ItemIconBindingBase's order: actionButton is prev_button at slot 4,
        // label is page_counter at 3 and icon is article_image at 2. card_item_binding4_view at
        // slot 1 is mapped but not kept.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Overwrites the all-ones value the field initializer set after super() returned,
                // leaving bit 0 as the single pending mark.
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

    /**
     * Returns true for any id and stores nothing, since there are no layout variables.
     */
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
