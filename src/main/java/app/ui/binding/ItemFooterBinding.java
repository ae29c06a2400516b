/*
 * Binds the same five ids as ItemActionBinding, in the same slots, and passes them to its base.
 * The constructor maps the views, clears the root's tag and schedules one rebind. No variables or
 * observed fields exist, so the dirty flag only marks that rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import com.zenmefen.edergi.R;

public final class ItemFooterBinding extends ItemFooterBindingBase {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article_image, 1);
        sViewsWithIds.put(R.id.article_paper, 2);
        sViewsWithIds.put(R.id.title_text_9, 3);
        sViewsWithIds.put(R.id.back_button_5, 4);
    }

    public ItemFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root RelativeLayout, and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes back_button_5 from slot 4, article_image from 1, title_text_9 from 3 and
        // article_paper from 2, with bindingComponent last, so every mapped slot is used.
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
                // Runs after the field initializer set all 64 bits, leaving only bit 0 set until
                // the rebind clears it.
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
     * Returns true for any id and keeps no value, since no layout variables exist.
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
