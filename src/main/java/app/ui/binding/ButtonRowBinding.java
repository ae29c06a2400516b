/*
 * Binds a row layout. mapBindings fills a seven-slot array through idToIndex, and
 * ButtonRowBindingBase keeps slots 6, 4 and 5 as iconButton, titleView and actionButton; the other
 * views are only type-checked. No variables are bound, so each rebind only clears dirtyFlags under
 * the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmefen.edergi.R;

public final class ButtonRowBinding extends ButtonRowBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.button_row_linear_layout, 1);
        idToIndex.put(R.id.button_row_text_view, 2);
        idToIndex.put(R.id.button_row_image_view, 3);
        idToIndex.put(R.id.button_row_text_view_2, 4);
        idToIndex.put(R.id.button_row_material_button, 5);
        // R.id.positive_button lands in slot 6, the slot cast to ImageButton for iconButton. A
        // view of any other type there makes the constructor throw ClassCastException.
        idToIndex.put(R.id.positive_button, 6);
    }

    public ButtonRowBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, idToIndex));
    }

    private ButtonRowBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component,
              view,
              (android.widget.ImageButton)views[6],
              (android.widget.TextView)views[4],
              (com.google.android.material.button.MaterialButton)views[5]);
        // Views without a field; the casts still check their types.
        TextView headerText = (TextView)views[2];
        ImageView imageView = (ImageView)views[3];
        LinearLayout contentLayout = (LinearLayout)views[1];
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
        // Returns true for any id and object. Nothing is stored, so a call changes no view.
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
        // Returns false because the super constructor was given zero observed fields, so the
        // library has no registered field to report a change for.
        return false;
    }
}
