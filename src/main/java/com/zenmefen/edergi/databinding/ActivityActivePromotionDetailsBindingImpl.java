/*
 * Concrete binding for the promotion details layout. The constructor collects the layout's views
 * into an array, hands them to the parent constructor and marks the binding dirty. There are no
 * variables or observed fields, so a rebind only clears the dirty flags.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class ActivityActivePromotionDetailsBindingImpl extends ActivityActivePromotionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.active_promotion_label, 3);
        sViewsWithIds.put(R.id.promotion_name, 4);
        sViewsWithIds.put(R.id.issue_name, 5);
        sViewsWithIds.put(R.id.start_date_label, 6);
        sViewsWithIds.put(R.id.start_date, 7);
        sViewsWithIds.put(R.id.end_date_label, 8);
        sViewsWithIds.put(R.id.end_date, 9);
        sViewsWithIds.put(R.id.remaining_time_label, 10);
        sViewsWithIds.put(R.id.remaining_time, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first bind;
     * invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActivePromotionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots: the root plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityActivePromotionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. activePromotionLabel
        // comes first and its id was mapped to slot 3, so bindings[3] is passed first, while
        // container is the root in bindings[0].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root's layout tag is cleared, then setRootTag stores this binding on the root so
        // later lookups of the view find this instance.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id while storing nothing, as the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
