/*
 * Binds the holder_library_issue layout's views to HolderLibraryIssueBinding. The public
 * constructor collects the views once with mapBindings into a seven-slot array: slot 0 is the root
 * and slots 1 to 6 follow sViewsWithIds. The root has no field in the superclass, so it is kept
 * here in mboundView0. The binding has no variables or observed fields. Its only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmefen.edergi.R;

public class HolderLibraryIssueBindingImpl extends HolderLibraryIssueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The mapped numbers are slots in the bindings array. Six ids plus the root in slot 0 give
        // the array size 7 used below.
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.issue_container, 2);
        sViewsWithIds.put(R.id.papername, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.delete_mode_container, 5);
        sViewsWithIds.put(R.id.delete_button, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HolderLibraryIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderLibraryIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass parameter order: date (4), delete button (6),
        // delete-mode container (5), issue container (2), name (3), thumbnail (1).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The root RelativeLayout is held privately because the abstract class exposes no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it marks the whole binding as pending.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
