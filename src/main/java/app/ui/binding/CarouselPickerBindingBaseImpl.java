/*
 * Wraps an inflated carousel picker layout. The public constructor maps the views under root into
 * an 11-slot array by the ids in sViewsWithIds. The private constructor casts slots 1 to 10 into
 * the base, clears the root LinearLayout's tag and tags root with this binding. A single
 * dirtyFlags value, read and written under the instance lock, is the only state: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero. No variables or observed fields take part.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker;

/**
 * Binds carousel_picker_binding2_view: root LinearLayout at index 0, the ten views at 1 to 10.
 */
public final class CarouselPickerBindingBaseImpl extends CarouselPickerBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending from construction until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // Each slot must agree with the cast in the private constructor. For example, mapping
        // carousel to 7 means bindings[7] is cast to DiscreteScrollView, and a view of another
        // type there throws ClassCastException.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.prev_button, 2);
        sViewsWithIds.put(R.id.zoom_in_button, 3);
        sViewsWithIds.put(R.id.next_button, 4);
        sViewsWithIds.put(R.id.zoom_out_button, 5);
        sViewsWithIds.put(R.id.restart_button, 6);
        sViewsWithIds.put(R.id.carousel, 7);
        sViewsWithIds.put(R.id.thumbnail_list, 8);
        sViewsWithIds.put(R.id.filter_picker, 9);
        sViewsWithIds.put(R.id.type_filter_picker, 10);
    }

    public CarouselPickerBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the largest mapped index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CarouselPickerBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[1],
                (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[3],
                (AppCompatImageButton) bindings[4],
                (AppCompatImageButton) bindings[5],
                (AppCompatImageButton) bindings[6],
                (DiscreteScrollView) bindings[7],
                (RecyclerView) bindings[8],
                (PaperFilterPicker) bindings[9],
                (PaperTypeFilterPicker) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view is written here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
