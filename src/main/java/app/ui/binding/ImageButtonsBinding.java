/*
 * Binds a layout with an image view, an icon view, an image button and two MaterialButtons.
 * mapBindings fills eight slots through idToIndex, and ImageButtonsBindingBase keeps five of them.
 * The RelativeLayout and LinearLayout in slots 2 and 4 are only type-checked. Rebinds carry no
 * data: they clear dirtyFlags, which the constructor and invalidateAll set under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmefen.edergi.R;

public final class ImageButtonsBinding extends ImageButtonsBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.icon_view, 1);
        idToIndex.put(R.id.fragment_share_screenshot_relative_layout, 2);
        idToIndex.put(R.id.image_view, 3);
        idToIndex.put(R.id.bottom_layout, 4);
        idToIndex.put(R.id.fragment_share_screenshot_material_button, 5);
        idToIndex.put(R.id.action_button_4, 6);
        idToIndex.put(R.id.positive_button, 7);
    }

    public ImageButtonsBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, null, idToIndex));
    }

    private ImageButtonsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Slots reach the base in parameter order, not id order. Slot 7 (R.id.positive_button)
        // becomes closeButton, slot 3 (R.id.image_view) iconView and slot 1 (R.id.icon_view)
        // photoView, while slots 5 and 6 become leftButton and rightButton.
        super(component,
              view,
              (androidx.appcompat.widget.AppCompatImageButton)views[7],
              (androidx.appcompat.widget.AppCompatImageView)views[3],
              (android.widget.ImageView)views[1],
              (com.google.android.material.button.MaterialButton)views[5],
              (com.google.android.material.button.MaterialButton)views[6]);
        // Views without a field; the casts still check their types.
        RelativeLayout imageLayout = (RelativeLayout)views[2];
        LinearLayout buttonLayout = (LinearLayout)views[4];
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
            // Nothing is bound, so clearing the flag is the whole rebind; hasPendingBindings then
            // returns false until invalidateAll runs.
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
