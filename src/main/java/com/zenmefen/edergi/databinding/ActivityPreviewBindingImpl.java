/*
 * Concrete binding for the preview layout. It finds the layout's views and keeps no variables. The
 * static id table gives mapBindings a slot in a fourteen-element array for each view with an id.
 * The private constructor casts those slots into the parent's fields, here including the root as
 * container. The dirty-flag methods follow the usual rebind cycle, but executeBindings has nothing
 * to apply and only clears the flag that invalidateAll set.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmefen.edergi.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Ids map to slots 1 to 13. Slot 0 is always the layout root, which here is also the
        // container view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.top_ui_container, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.papername, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.crop_button, 6);
        sViewsWithIds.put(R.id.fav_button, 7);
        sViewsWithIds.put(R.id.bookmark_button, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.seekbar_layout, 10);
        sViewsWithIds.put(R.id.grid_button, 11);
        sViewsWithIds.put(R.id.seekbar, 12);
        sViewsWithIds.put(R.id.current_page_label, 13);

    }

    /**
     * Starts at -1 (all bits set), so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ActivityPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the array: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the widget types in the layout. For example, slot 8
        // (bookmark_button) becomes the first argument as an AppCompatImageButton, and a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[8]
                , (AppCompatImageButton) bindings[3]
                , (RelativeLayout) bindings[0]
                , (AppCompatImageButton) bindings[6]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatImageButton) bindings[11]
                , (ViewPager) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (DiscreteScrollView) bindings[9]
                , (IndicatorSeekBar) bindings[12]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[2]
        );
        // The root already has a public field, container, so no private root field is kept. Its
        // layout tag is cleared before setRootTag attaches this binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single non-zero flag is enough to mark a rebind as pending. requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false and never schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the only work. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
