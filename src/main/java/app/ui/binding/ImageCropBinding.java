/*
 * Concrete crop-screen binding. The constructor maps a six-slot view array and passes two image
 * buttons, the CropImageView and an ImageView to CropImageBindingBase. It then clears the
 * RelativeLayout root's marker tag, registers itself and queues a first pass. Each pass only
 * resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

import com.zenmefen.edergi.R;

public final class ImageCropBinding extends CropImageBindingBase
        {
    // Maps view ids to their index in the bindings array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(R.id.icon_view, 1);
        VIEW_ID_INDEX.put(R.id.crop_view, 2);
        VIEW_ID_INDEX.put(R.id.fragment_page_crop_view, 3);
        VIEW_ID_INDEX.put(R.id.flip_button, 4);
        VIEW_ID_INDEX.put(R.id.favorite_button_2, 5);
    }

    public ImageCropBinding(DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_INDEX));
    }

    private ImageCropBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slots go out in the base constructor's parameter order as written: 5 and 4 for the two
        // buttons, then 2 for the crop view and 1 for the image view.
        super(bindingComponent, root,
                (AppCompatImageButton) bindings[5],
                (AppCompatImageButton) bindings[4],
                (CropImageView) bindings[2],
                (ImageView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // dirtyFlags is declared below the constructor, but its initializer still runs right after
        // the super call, so this 0x1 replaces the all-ones start value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block still releases the lock, so this matches the
            // explicit flag checks in the sibling bindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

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
