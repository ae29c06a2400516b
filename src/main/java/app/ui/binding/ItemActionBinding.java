/*
 * Binds a five-slot layout to ItemActionBindingBase. All four mapped ids plus the root are used,
 * and the constructor passes the button, image and two texts up before scheduling one rebind. No
 * variables or observed fields exist, so the dirty flag only marks that rebind, and
 * executeBindings clears it without touching views.
 */
package app.ui.binding;

import android.view.View;

import com.zenmefen.edergi.R;

public final class ItemActionBinding extends ItemActionBindingBase {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article_image, 1);
        sViewsWithIds.put(R.id.article_paper, 2);
        sViewsWithIds.put(R.id.title_text_9, 3);
        sViewsWithIds.put(R.id.back_button_5, 4);
    }

    public ItemActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root RelativeLayout, and slots 1 to 4 are filled from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // closeButton is back_button_5 at slot 4, iconView is article_image at 1, messageText is
        // title_text_9 at 3 and titleText is article_paper at 2, with bindingComponent last as the
        // base expects.
        super(root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , bindingComponent
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Overwrites the all-ones initializer value with bit 0 alone; executeBindings
                // later resets it to zero.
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
     * Returns true for every variableId without storing the value, because the layout has no
     * variables.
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
