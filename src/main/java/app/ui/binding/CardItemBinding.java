/*
 * Binds a layout with seven mapped slots to the header-item base. The constructor maps the views,
 * hands five of them up and asks for one rebind. There are no variables and no observed fields, so
 * the dirty flag only records that a first rebind is pending, and executeBindings clears it
 * without changing any view.
 */
package app.ui.binding;

import android.view.View;

import com.zenmefen.edergi.R;

public final class CardItemBinding extends ItemHeaderBindingBase {

    // view ids of the layout mapped to their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_item_binding4_view, 1);
        sViewsWithIds.put(R.id.article_image, 2);
        sViewsWithIds.put(R.id.page_counter, 3);
        sViewsWithIds.put(R.id.article_date, 4);
        sViewsWithIds.put(R.id.card_item_binding4_view_3, 5);
        sViewsWithIds.put(R.id.title_text_7, 6);
    }

    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-element array: slot 0 is the layout root, slots 1 to 6 come
        // from sViewsWithIds, and the null means the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: imageView is article_image at slot 2,
        // priceText is title_text_7 at 6, subtitleText is article_date at 4 and titleText is
        // page_counter at 3, while slots 1 and 5 are mapped but not kept.
        super(root
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , bindingComponent
            );
        // Here this.root is the RelativeLayout field from slot 0, while setRootTag takes the View
        // parameter of the same name, which is the same layout root.
        this.root.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // The field initializer runs after super() returns and sets all 64 bits, so this
                // narrows the flags to bit 0, the same value invalidateAll writes.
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

    /**
     * Reads the flag under the same lock the constructor, invalidateAll and executeBindings use,
     * so it sees their latest write.
     */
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
     * Returns true for any variableId and keeps no value, because this binding declares no
     * variables to fill.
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
