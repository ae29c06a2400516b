/*
 * Binds a card layout that holds no data variables. The public constructor has mapBindings gather
 * the card's views into an eight-slot array through idToIndex. The private constructor then hands
 * five of them to PriceCardBindingBase, records this binding on the root and schedules a first
 * rebind. dirtyFlags is the only state and is read and written under this object's lock: the
 * constructor and invalidateAll set it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenmefen.edergi.R;

public final class ArticleCardBinding extends PriceCardBindingBase {

    public long dirtyFlags;

    /**
     * Maps each view id to its array slot. Indexes run 1 to 7 and slot 0 is left for the tagged
     * root, which is why the constructor asks mapBindings for 8 slots.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.article_image, 1);
        idToIndex.put(R.id.info_text, 2);
        idToIndex.put(R.id.article_paper, 3);
        idToIndex.put(R.id.article_content, 4);
        idToIndex.put(R.id.item_card_constraint_layout, 5);
        idToIndex.put(R.id.item_card_app_compat_image_view, 6);
        idToIndex.put(R.id.article_view_count, 7);
    }

    public ArticleCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, null, idToIndex));
    }

    private ArticleCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component,
              view,
              (androidx.appcompat.widget.AppCompatTextView)views[2],
              (android.widget.TextView)views[3],
              (androidx.appcompat.widget.AppCompatTextView)views[4],
              (androidx.appcompat.widget.AppCompatImageView)views[1],
              (androidx.appcompat.widget.AppCompatTextView)views[7]);
        // Views without a field; the casts still check their types.
        AppCompatImageView imageView = (AppCompatImageView)views[6];
        LinearLayout contentLayout = (LinearLayout)views[5];
        // Sets all 64 bits. The locked write below narrows this to bit 0, which is still non-zero,
        // so hasPendingBindings reports true until the scheduled executeBindings runs.
        dirtyFlags = -1L;
        ((com.google.android.material.card.MaterialCardView)views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }

    
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    
    }
    @Override
    public final boolean setVariable(int i1, Object object) {
        boolean result = true;

        return result;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
