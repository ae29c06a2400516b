package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class TextRowBinding extends TextRowBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(2131428161, 1);
    }

    public TextRowBinding(androidx.databinding.d_2 component, View view) {
        final Object[] views = i(view, 2, idToIndex);
        // Slot 0 becomes rowLayout, so the setTag(null) below acts on that view. The root view
        // goes first and the component last, matching this superclass's parameter order.
        super(view,
              (android.widget.RelativeLayout)views[0],
              (androidx.appcompat.widget.AppCompatTextView)views[1],
              component);
        // All bits are set, then 1 under the lock, so e() stays true until d().
        dirtyFlags = -1L;
        rowLayout.setTag(null);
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
