/*
 * Maps the category layout's twelve id-tagged views and its NestedScrollView root into the fields
 * of ActivityCategoryBinding in one pass over the tree. After that it only keeps a lock-guarded
 * dirty flag that invalidateAll sets and executeBindings clears. No variable or observed field
 * ever writes to a view.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmefen.edergi.R;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings, using slots 1 to 12; slot 0 is the root, which has no
     * entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.search_container, 3);
        sViewsWithIds.put(R.id.searchButton, 4);
        sViewsWithIds.put(R.id.setting_button, 5);
        sViewsWithIds.put(R.id.category_name, 6);
        sViewsWithIds.put(R.id.buttons_container, 7);
        sViewsWithIds.put(R.id.grid_button, 8);
        sViewsWithIds.put(R.id.carousel_button, 9);
        sViewsWithIds.put(R.id.order_button, 10);
        sViewsWithIds.put(R.id.discrete_scroll, 11);
        sViewsWithIds.put(R.id.contentRecyclerView, 12);
    }

    public ActivityCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed: 12 ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root NestedScrollView is slot 0 and is passed as scrollview, so no separate root
        // field exists. The other casts follow the parent's parameter order; for example,
        // buttons_container in slot 7 comes first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            );
        // scrollview is the root, so clearing its tag drops the marker that mapBindings used to
        // find it; setRootTag then attaches this binding to root.
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending pass; the lock matters because invalidateAll
                // and executeBindings can run on different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the flag, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so no change notice can arrive and the answer is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does, because no view receives bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
