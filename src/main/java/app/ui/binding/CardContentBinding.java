/*
 * Binds a card that holds an ImageView, a TextView and a plain View. mapBindings fills five slots
 * through idToIndex, and ImageItemBindingBase receives slots 2, 4 and 3 in that order. The
 * CardView in slot 1 is only type-checked. The ConstraintLayout root in slot 0 has its plain tag
 * cleared before setRootTag records the binding. Rebinds bind no data and only reset dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.zenmefen.edergi.R;

public final class CardContentBinding extends ImageItemBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.card_image_item_card_view, 1);
        idToIndex.put(R.id.image_view_2, 2);
        idToIndex.put(R.id.title_view_6, 3);
        idToIndex.put(R.id.divider_2, 4);
    }

    public CardContentBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 5 is one past the highest index in idToIndex, which is 4, so every mapped id has a slot.
        this(component, view, mapBindings(component, view, 5, null, idToIndex));
    }

    private CardContentBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component,
              view,
              (android.widget.ImageView)views[2],
              (android.view.View)views[4],
              (android.widget.TextView)views[3]);
        // View without a field; the cast still checks its type.
        CardView cardView = (CardView)views[1];
        dirtyFlags = -1L;

        ((androidx.constraintlayout.widget.ConstraintLayout)views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is still owed. This lock is the same one taken by
            // executeBindings and invalidateAll when they write the flag.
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
