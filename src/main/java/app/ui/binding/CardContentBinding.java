package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardContentBinding extends ImageItemBindingBase {

    public long dirtyFlags;

    /**
     * Maps keys to slots 1 to 4, and slot 0 has no key. Keys must not repeat, since put
     * overwrites.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(2131427558, 1);
        idToIndex.put(2131427579, 2);
        idToIndex.put(2131428503, 3);
        idToIndex.put(2131428038, 4);
    }

    public CardContentBinding(androidx.databinding.d_2 component, View view) {
        // 5 covers slots 0 through 4, the highest read here.
        final Object[] views = i(view, 5, idToIndex);
        // View without a field; the cast still checks its type.
        CardView cardView = (CardView)views[1];
        // Slot 4 is cast to plain View, so any view type in that slot passes.
        super(component,
              view,
              (android.widget.ImageView)views[2],
              (android.view.View)views[4],
              (android.widget.TextView)views[3]);
        // Starts with all bits set. The locked write leaves 1, so e() is true until d() runs.
        dirtyFlags = -1L;

        ((androidx.constraintlayout.widget.ConstraintLayout)views[0]).setTag(null);
        l(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        k();
    }
    @Override
    public final boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }

    
    }
    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    
    }
    @Override
    public final boolean n(int i1, Object object) {
        boolean result = true;

        return result;
    }
}
