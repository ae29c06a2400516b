/*
 * Binds a row with two TextViews and one MaterialButton. mapBindings fills five slots through
 * idToIndex. SingleButtonBindingBase keeps only the button from slot 4, and the LinearLayout and
 * both TextViews are only type-checked. No data is bound, so dirtyFlags, guarded by the object
 * lock, is the whole state: it is set on construction and by invalidateAll, and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmefen.edergi.R;

public final class SingleButtonBinding extends SingleButtonBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.button_row_linear_layout, 1);
        idToIndex.put(R.id.single_button_text_view, 2);
        idToIndex.put(R.id.message_text, 3);
        idToIndex.put(R.id.single_button_material_button, 4);
    }

    public SingleButtonBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Five slots cover indexes 1 to 4 from idToIndex plus slot 0 for the tagged RelativeLayout
        // root.
        this(component, view, mapBindings(component, view, 5, null, idToIndex));
    }

    private SingleButtonBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component,
              view,
              (com.google.android.material.button.MaterialButton)views[4]);
        // Views without a field; the casts still check their types.
        TextView messageText = (TextView)views[3];
        LinearLayout contentLayout = (LinearLayout)views[1];
        TextView titleText = (TextView)views[2];
        // Every bit is set here. The locked assignment below reduces the value to 1, which is
        // still non-zero, so a rebind is pending once the constructor ends.
        dirtyFlags = -1L;

        ((android.widget.RelativeLayout)views[0]).setTag(null);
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
