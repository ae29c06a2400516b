/*
 * Concrete binding for the grid item layout. Its constructor collects nine views with mapBindings:
 * slot 0 is the MaterialCardView root, kept privately, and slots 1 to 8 come from the id table and
 * go to the parent constructor. Rebinding is driven by one dirty bit that invalidateAll sets and
 * executeBindings clears, and no view is updated in between.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmefen.edergi.R;

public class HolderArticleGridItemBindingImpl extends HolderArticleGridItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its array slot; for instance, view_count is 8, so bindings[8] becomes
     * viewCount, the last constructor argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.redirectionPaperName, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.view_count, 8);
    }
    /**
     * The card view from slot 0, kept here since the parent declares no field for it.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    public HolderArticleGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HolderArticleGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, not slot order: bindings[7] goes
        // first as appCompatImageView, and bindings[1] comes later as thumbnail.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Removes the tag mapBindings used on the root; setRootTag then stores this binding on
        // root.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested as soon as it is built.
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
        // Reads the flags inside the lock so a change made by invalidateAll on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to zero is all a rebind does here, since no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
