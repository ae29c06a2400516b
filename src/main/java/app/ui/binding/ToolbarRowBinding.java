/*
 * Binds a header row layout. mapBindings fills six slots: five go to ToolbarBaseBinding and one
 * LinearLayout is only type-checked. The root itself becomes headerLayout, so clearing the tag on
 * headerLayout clears the root's tag. After construction the binding carries a pending rebind,
 * which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenmefen.edergi.R;

public final class ToolbarRowBinding extends ToolbarBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.about_icon_image, 1);
        sViewsWithIds.put(R.id.address_add, 2);
        sViewsWithIds.put(R.id.address_title_text, 3);
        sViewsWithIds.put(R.id.clear_history_button, 4);
        sViewsWithIds.put(R.id.history_name_input_layout, 5);
    }

    public ToolbarRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: five ids at 1 through 5 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ToolbarRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as headerLayout. backButton takes slot 5
        // (history_name_input_layout) and subtitleText takes slot 4 (clear_history_button).
        super(bindingComponent, root, (AppCompatImageButton) bindings[5], (AppCompatTextView) bindings[3],
                (RelativeLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1]);
        // view without a field, cast only to check its type
        LinearLayout addressAdd = (LinearLayout) bindings[2];
        // Since headerLayout is the root here, this removes the layout marker tag before
        // setRootTag records the binding on the root.
        this.headerLayout.setTag(null);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
