/*
 * Concrete binding for holder_bookmark_carousel that turns the inflated tree into an array of
 * views and passes them, cast to their types, to the parent constructor. A single long,
 * mDirtyFlags, records whether bindings are pending. No variables or observed fields are bound, so
 * executeBindings only clears that flag and onFieldChange never reports a change. Construction
 * ends with invalidateAll, which marks bit 0 dirty and requests a rebind.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmefen.edergi.R;

public class HolderBookmarkCarouselBindingImpl extends HolderBookmarkCarouselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the array slot that mapBindings fills with its view. Slot 0 is
        // kept for the root, so these ids use slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paper_cv, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.issue_container, 3);
        sViewsWithIds.put(R.id.papername, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.bookmark_count_badge, 6);
        sViewsWithIds.put(R.id.bookmark_count_text, 7);
    }

    public HolderBookmarkCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an 8-slot array: slot 0 for the root and one slot for each of the seven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HolderBookmarkCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot. For example, bookmarkCountBadge is bindings[6] because
        // bookmark_count_badge was put at 6, and libraryLayout is bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tag that mapBindings read from the root, then setRootTag records this binding
        // on that view.
        this.libraryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used here, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are bound, so a rebind only marks the work as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
