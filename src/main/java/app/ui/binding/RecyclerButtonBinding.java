/*
 * Binds a layout of two text views, a RecyclerView and a MaterialButton. mapBindings fills five
 * slots through idToIndex. RecyclerButtonBindingBase keeps the list from slot 4 and the button
 * from slot 2, and the two text views are only type-checked. The only state is dirtyFlags, guarded
 * by the object lock: the constructor and invalidateAll set it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenmefen.edergi.R;

public final class RecyclerButtonBinding extends RecyclerButtonBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.recycler_button_app_compat_text_view, 1);
        // Slot 2 must hold a MaterialButton, which becomes actionButton; the constructor's cast
        // throws ClassCastException for any other type.
        idToIndex.put(R.id.horoscope_action_button, 2);
        idToIndex.put(R.id.horoscope_subtitle, 3);
        idToIndex.put(R.id.recycler_button_row_recycler_view, 4);
    }

    public RecyclerButtonBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, idToIndex));
    }

    private RecyclerButtonBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component,
              view,
              (androidx.recyclerview.widget.RecyclerView)views[4],
              (com.google.android.material.button.MaterialButton)views[2]);
        // Views without a field; the casts still check their types.
        AppCompatTextView headerText = (AppCompatTextView)views[1];
        TextView titleText = (TextView)views[3];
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
            // Clears the flag and sets nothing on any view, since this binding holds no data
            // variables.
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
