/*
 * Concrete ItemCardBinding. mapBindings fills nine slots from the MaterialCardView root and eight
 * id-tagged views. The private constructor casts six slots into the superclass fields and
 * type-checks the other two. It then clears the root's tag, registers the binding on the root,
 * sets the single dirty bit and requests a rebind, which only resets that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.zenmefen.edergi.R;

public final class ItemCardBindingImpl extends ItemCardBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1 (all bits set), so the binding reads as pending until the constructor narrows
     * it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot numbers here decide which view each cast below receives.
        VIEWS_WITH_IDS.put(R.id.article_image, 1);
        VIEWS_WITH_IDS.put(R.id.article_paper, 2);
        VIEWS_WITH_IDS.put(R.id.article_header, 3);
        VIEWS_WITH_IDS.put(R.id.article_paper_name, 4);
        VIEWS_WITH_IDS.put(R.id.item_card_constraint_layout, 5);
        VIEWS_WITH_IDS.put(R.id.article_date, 6);
        VIEWS_WITH_IDS.put(R.id.item_card_app_compat_image_view, 7);
        VIEWS_WITH_IDS.put(R.id.article_view_count, 8);
    }

    public ItemCardBindingImpl(DataBindingComponent c, View root) {
        // Nine slots: the root at 0 and ids 1 to 8.
        this(c, root, mapBindings(c, root, 9, null, VIEWS_WITH_IDS));
    }

    private ItemCardBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        // Slot 6 (article_date) becomes firstText, 3 (article_header) secondText, 2
        // (article_paper) thirdText, 4 (article_paper_name) countText, 1 (article_image) iconImage
        // and 8 (article_view_count) priceText.
        super(c, root, (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (TextView) bindings[4], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[8]);
        // These views have no field; the casts only check their types.
        AppCompatImageView imageView = (AppCompatImageView) bindings[7];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
        ((MaterialCardView) bindings[0]).setTag(null);
        // The root, whose tag was just cleared, now carries this binding.
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flag is the whole binding pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single bit 0x1 before scheduling the pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
