/*
 * The constructor chain maps the inflated view tree through sViewsWithIds and passes the typed
 * views to CarouselBindingBase. It then clears the root's tag and calls invalidateAll, so the
 * first frame schedules a rebind. With no variables, the only state is dirtyFlags: invalidateAll
 * sets it to 1, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker;

/**
 * Binds carousel_view: root LinearLayout at index 0, the eight views at 1 to 8.
 */
public final class CarouselBinding extends CarouselBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending from construction until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // The private constructor casts the views by these indexes. An id moved to another index
        // lands in another base field, or throws ClassCastException there if the view type
        // differs.
        sViewsWithIds.put(R.id.prev_button, 1);
        sViewsWithIds.put(R.id.zoom_in_button, 2);
        sViewsWithIds.put(R.id.next_button, 3);
        sViewsWithIds.put(R.id.zoom_out_button, 4);
        sViewsWithIds.put(R.id.carousel, 5);
        sViewsWithIds.put(R.id.thumbnail_list, 6);
        sViewsWithIds.put(R.id.filter_picker, 7);
        sViewsWithIds.put(R.id.type_filter_picker, 8);
    }

    public CarouselBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is one more than the largest mapped index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageButton) bindings[1],
                (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[3],
                (AppCompatImageButton) bindings[4],
                (DiscreteScrollView) bindings[5],
                (RecyclerView) bindings[6],
                (PaperFilterPicker) bindings[7],
                (PaperTypeFilterPicker) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // This tags the root with this binding, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // This overwrites the initial -1 with 1, so the pending state starts as a single flag bit
        // and a rebind is requested.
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
        // There are no observed fields, so no change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
