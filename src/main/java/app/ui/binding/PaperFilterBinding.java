/*
 * Binds a filter screen: eleven ids are mapped into a twelve-slot array with the RelativeLayout
 * root at slot 0, and eight of the views, among them a carousel, a list and two filter pickers,
 * are cast and handed to PaperPickerBinding. The constructor clears the root's tag, stores the
 * binding on the root and requests a rebind. With no variables or observable fields, later calls
 * only set or clear one dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PaperFilterPicker;
import com.zenmefen.edergi.ui.widget.PaperTypeFilterPicker;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class PaperFilterBinding extends PaperPickerBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_3, 1);
        sViewsWithIds.put(R.id.back_button_2, 2);
        sViewsWithIds.put(R.id.paper_filter_view, 3);
        sViewsWithIds.put(R.id.type_filter_picker, 4);
        sViewsWithIds.put(R.id.horoscope_header, 5);
        sViewsWithIds.put(R.id.right_button_2, 6);
        sViewsWithIds.put(R.id.horoscope_first_button, 7);
        sViewsWithIds.put(R.id.horoscope_info_button, 8);
        sViewsWithIds.put(R.id.filter_picker, 9);
        sViewsWithIds.put(R.id.carousel, 10);
        sViewsWithIds.put(R.id.first_list, 11);
    }
    public long mDirtyFlags = -1;

    public PaperFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PaperFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is back button, right button, carousel, filter picker, two more
        // image buttons, list, type picker; slots 1, 3 and 5 are not passed. Each cast must match
        // the layout's view class, or construction fails with ClassCastException.
        super(bindingComponent, root, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[6],
                (DiscreteScrollView) bindings[10], (PaperFilterPicker) bindings[9], (AppCompatImageButton) bindings[7],
                (AppCompatImageButton) bindings[8], (RecyclerView) bindings[11], (PaperTypeFilterPicker) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so no observable change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
