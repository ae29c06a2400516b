/*
 * Builds a PaperPickerBaseBinding from an inflated root. mapBindings fills thirteen slots, nine
 * typed views go to the base constructor, the popup root layout becomes overlay, and two more
 * views are only type-checked. The binding then registers on the root and follows a single-flag
 * rebind cycle: dirty after construction and after invalidateAll, clean after executeBindings,
 * with every flag access under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker;
import com.google.android.material.button.MaterialButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class PaperPickerBaseBindingImpl extends PaperPickerBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popup_root_layout, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.play_button, 4);
        sViewsWithIds.put(R.id.paper_picker_second_text, 5);
        sViewsWithIds.put(R.id.body_layout, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.reader_next_button, 8);
        sViewsWithIds.put(R.id.reader_share_button, 9);
        sViewsWithIds.put(R.id.next_button, 10);
        sViewsWithIds.put(R.id.drawer_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public PaperPickerBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root at 0 up to recycler_view at 12, the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PaperPickerBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are matched by constructor position, so this call decides which id each field
        // gets. For example, backButton takes slot 2 (close_button), nextButton takes slot 7
        // (back_btn) and closeButton takes slot 9 (reader_share_button).
        super(bindingComponent, root, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[7],
                (MaterialButton) bindings[4], (DiscreteScrollView) bindings[11], (PaperFilterPicker) bindings[10],
                (AppCompatImageButton) bindings[8], (AppCompatImageButton) bindings[9], (RecyclerView) bindings[12],
                (PaperTypeFilterPicker) bindings[5]);
        // views without a field, cast only to check their type
        AppCompatTextView backText = (AppCompatTextView) bindings[3];
        RelativeLayout bodyLayout = (RelativeLayout) bindings[6];
        ConstraintLayout popupRootLayout = (ConstraintLayout) bindings[1];
        // The base constructor leaves overlay null, so this is where it gets a value. If
        // popup_root_layout is absent from the layout, overlay stays null.
        this.overlay = popupRootLayout;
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
        // Accepts any variable id without storing it, so setting a variable on this binding has no
        // visible effect.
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
