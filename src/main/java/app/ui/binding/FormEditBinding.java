/*
 * Binds a form layout of text inputs, an image button and a MaterialButton. mapBindings fills
 * twelve slots: eight reach FormEditBindingBase, three are only type-checked, and the root's tag
 * is cleared. Afterwards the instance keeps one dirty flag guarded by its own lock. The
 * constructor and invalidateAll set it to 1, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormEditBinding extends FormEditBindingBase {

    /**
     * Eleven ids take slots 1 to 11, so mapBindings is asked for 12 slots with the root at 0.
     * Adding an id here means raising that count too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address_layout, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.address_edit_input_layout, 4);
        sViewsWithIds.put(R.id.house_input_layout, 5);
        sViewsWithIds.put(R.id.edit_text2, 6);
        sViewsWithIds.put(R.id.edit_text2_title, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.button_layout, 9);
        sViewsWithIds.put(R.id.save_button, 10);
        sViewsWithIds.put(R.id.success_text, 11);
    }

    public FormEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FormEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, slot 9 goes first and slot 8 second.
        super(bindingComponent, root, (TextView) bindings[9], (TextInputEditText) bindings[8],
                (ImageButton) bindings[11], (TextInputLayout) bindings[4], (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[5], (TextView) bindings[6], (MaterialButton) bindings[10]);
        // views without a field, cast only to check their type
        TextView clearText = (TextView) bindings[3];
        LinearLayout addressLayout = (LinearLayout) bindings[1];
        TextView editText = (TextView) bindings[2];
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
