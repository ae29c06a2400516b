/*
 * Builds the concrete fragment_search binding: one mapBindings pass fills a 25-slot array from the
 * id table, the slots are cast into the parent's twenty-five fields, and a first rebind is queued.
 * setVariable keeps nothing and onFieldChange reacts to nothing, so the dirty flag only records
 * whether executeBindings has run since the last invalidateAll. Each synchronized block locks this
 * instance around a read or write of that flag.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Twenty-four ids take slots 1 to 24, and slot 0 is the root concatLayout, so mapBindings
        // is asked for 25.
        sViewsWithIds.put(R.id.relativeLayout3, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.keywordText, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.not_found_text, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        // container gets slot 9 here; it is not the root, which sits in slot 0.
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.defaultContainer, 10);
        sViewsWithIds.put(R.id.history_container, 11);
        sViewsWithIds.put(R.id.appCompatTextView, 12);
        sViewsWithIds.put(R.id.clear_history_button, 13);
        sViewsWithIds.put(R.id.historyRecycler, 14);
        sViewsWithIds.put(R.id.most_searched_title, 15);
        sViewsWithIds.put(R.id.mostSearchedRecycler, 16);
        sViewsWithIds.put(R.id.mostSearchedKeyRecycler, 17);
        sViewsWithIds.put(R.id.search_all_container, 18);
        sViewsWithIds.put(R.id.tab_layout_container, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.tab_1, 21);
        sViewsWithIds.put(R.id.tab_2, 22);
        sViewsWithIds.put(R.id.pager, 23);
        sViewsWithIds.put(R.id.single_search_recycler, 24);
    }

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slot numbers: concatLayout, fourth in the
        // list, reads slot 0 as the root, and container right after it reads slot 9. Several
        // neighbours share a type, such as the five RecyclerViews, so a wrong index still compiles
        // and casts without error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.tabs.TabItem) bindings[21]
            , (com.google.android.material.tabs.TabItem) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tag on the root concatLayout that mapBindings used to place it in slot 0;
        // setRootTag then stores this binding on the root view.
        this.concatLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with all bits set and becomes 0x1L here; both values are
                // nonzero, so hasPendingBindings reports true until executeBindings writes 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, matching the 0 passed to the parent constructor, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
