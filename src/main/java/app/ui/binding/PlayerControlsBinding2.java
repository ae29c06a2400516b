package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Passes 13 views to TextFragmentBinding. Slots 4 and 5 go up as plain View, so any view type may
 * sit there without a cast failure.
 */
public final class PlayerControlsBinding2 extends TextFragmentBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values run from 1 to 15, and the count 16 in the constructor is one higher. Raise both
        // together when adding a row.
        sViewsWithIds.put(2131427877, 1);
        sViewsWithIds.put(2131427471, 2);
        sViewsWithIds.put(2131427486, 3);
        sViewsWithIds.put(2131428712, 4);
        sViewsWithIds.put(2131428713, 5);
        sViewsWithIds.put(2131428048, 6);
        sViewsWithIds.put(2131427467, 7);
        sViewsWithIds.put(2131427482, 8);
        sViewsWithIds.put(2131427483, 9);
        sViewsWithIds.put(2131427472, 10);
        sViewsWithIds.put(2131427481, 11);
        sViewsWithIds.put(2131427620, 12);
        sViewsWithIds.put(2131427652, 13);
        sViewsWithIds.put(2131428665, 14);
        sViewsWithIds.put(2131428460, 15);
    }

    public PlayerControlsBinding2(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PlayerControlsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six ImageButton arguments come from slots 7, 2, 10, 11, 8 and 9 in that order. A
        // swap among them compiles cleanly but rebinds the buttons.
        super(bindingComponent, root, (ImageButton) bindings[7],
             (ImageButton) bindings[2],
             (ImageButton) bindings[10],
             (ImageButton) bindings[11],
             (ImageButton) bindings[8],
             (ImageButton) bindings[9],
             (RecyclerView) bindings[3],
             (AppCompatTextView) bindings[13],
             (TextView) bindings[1],
             (IndicatorSeekBar) bindings[15],
             (AppCompatTextView) bindings[14],
             (View) bindings[4],
             (View) bindings[5]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Stays nonzero until d() runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
