/*
 * Binds a card layout under a RelativeLayout root and passes its title text and icon image to
 * TextImageBaseBinding. The MaterialCardView in slot 1 is fetched and type-checked but not kept.
 * Construction ends with a pending rebind, which executeBindings completes by clearing
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenmefen.edergi.R;
import com.google.android.material.card.MaterialCardView;

public final class MaterialCardBinding extends TextImageBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.about_card_title_text, 1);
        sViewsWithIds.put(R.id.about_icon_image, 2);
        sViewsWithIds.put(R.id.about_card_body_title_text, 3);
    }

    public MaterialCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root at 0 and ids at 1 through 3. Slot 3,
        // about_card_body_title_text, is the view that becomes titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MaterialCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2]);
        // view without a field, cast only to check its type
        MaterialCardView card = (MaterialCardView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty again and asks the library to schedule executeBindings
                // for a later frame. Calling it twice before that pass just rewrites the same
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
