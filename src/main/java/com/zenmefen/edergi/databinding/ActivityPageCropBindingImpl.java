/*
 * Concrete binding for the page-crop layout that only locates views and holds no variables. A
 * static table tells mapBindings which slot of a six-element array each view with an id fills. The
 * private constructor then casts those slots into the parent's fields. The dirty-flag methods keep
 * the rebind cycle going with nothing to bind: invalidateAll sets one flag and requests a rebind,
 * and executeBindings clears it.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class ActivityPageCropBindingImpl extends ActivityPageCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Each id maps to a slot in the bindings array. Slot 0 is reserved for the layout root,
        // which has no id here, so the five ids fill slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.crop_view, 2);
        sViewsWithIds.put(R.id.check_container, 3);
        sViewsWithIds.put(R.id.crop_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);

    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPageCropBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, for example slot 5
        // (cancel_button) first. The 0 means there are no observed local fields.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[5]
                , (LinearLayout) bindings[3]
                , (AppCompatImageButton) bindings[4]
                , (CropImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is kept privately because it has no public field. Clearing its layout tag comes
        // before setRootTag, which links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending. requestRebind later runs
            // executeBindings, which clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
