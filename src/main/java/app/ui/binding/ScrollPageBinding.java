package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Binding over a 15-slot array. Slot 0 is the NestedScrollView.
 */
public final class ScrollPageBinding extends ScrollContentBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 14. Some ids also appear in other bindings with different slot numbers,
        // because slots are per binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427911, 1);
        sViewsWithIds.put(2131427912, 2);
        sViewsWithIds.put(2131428446, 3);
        sViewsWithIds.put(2131427455, 4);
        sViewsWithIds.put(2131428042, 5);
        sViewsWithIds.put(2131428438, 6);
        sViewsWithIds.put(2131428469, 7);
        sViewsWithIds.put(2131428161, 8);
        sViewsWithIds.put(2131427553, 9);
        sViewsWithIds.put(2131427845, 10);
        sViewsWithIds.put(2131427563, 11);
        sViewsWithIds.put(2131428220, 12);
        sViewsWithIds.put(2131427703, 13);
        sViewsWithIds.put(2131427626, 14);
    }
    public long mDirtyFlags = -1;

    public ScrollPageBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot in sViewsWithIds, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ScrollPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ScrollContentBinding's parameter order, not slot order. For example,
        // slot 11 is closeButton and slot 0 is nestedScrollView.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[11]
            , (RecyclerView) bindings[14]
            , (DiscreteScrollView) bindings[13]
            , (AppCompatImageButton) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageButton) bindings[12]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[6]
            , (ImageButton) bindings[7]);
        // Reads the field set by the super call, so it must come after it. It also runs before
        // setRootTag, so that tag is kept.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Replaces the initializer's -1.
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
        // Returns true without storing anything.
        return true;
    }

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
