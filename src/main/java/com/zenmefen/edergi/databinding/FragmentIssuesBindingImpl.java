/*
 * Concrete binding for fragment_issues. A static table gives 24 view ids their slot numbers,
 * mapBindings walks the inflated tree into a 25-slot array, and the private constructor casts each
 * slot into the matching superclass field. Construction then clears the root's tag, stores the
 * binding on the root and schedules a rebind. With no variables or observable fields, that rebind
 * only resets the dirty flag.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmefen.edergi.R;

public class FragmentIssuesBindingImpl extends FragmentIssuesBinding {

    /**
     * No included layouts are mapped, so mapBindings handles only this tree's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot index. Slot 0 is left for the root, which mapBindings finds by its
     * layout tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.paper_name, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.actions_container, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.size, 9);
        sViewsWithIds.put(R.id.additions_button, 10);
        sViewsWithIds.put(R.id.addition_count_label, 11);
        sViewsWithIds.put(R.id.preview_button, 12);
        sViewsWithIds.put(R.id.fav_button, 13);
        sViewsWithIds.put(R.id.button_container, 14);
        sViewsWithIds.put(R.id.action_button, 15);
        sViewsWithIds.put(R.id.progressbar, 16);
        sViewsWithIds.put(R.id.progress_text, 17);
        sViewsWithIds.put(R.id.linearLayout4, 18);
        sViewsWithIds.put(R.id.pause_button, 19);
        sViewsWithIds.put(R.id.resume_button, 20);
        sViewsWithIds.put(R.id.cancel_button, 21);
        sViewsWithIds.put(R.id.related_background, 22);
        sViewsWithIds.put(R.id.related_issues_title, 23);
        // The highest slot is 24, which with root slot 0 gives the 25 passed to mapBindings; a new
        // view id needs that count raised as well.
        sViewsWithIds.put(R.id.related_recycler, 24);
    }

    /**
     * Worked example: the view with R.id.progressbar maps to slot 16, mapBindings stores it at
     * bindings[16], and the private constructor casts that to RoundCornerProgressBar for the
     * progressbar field.
     */
    public FragmentIssuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentIssuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: actionButton comes
        // first from slot 15, and allBackground is fifth from slot 0. A mismatch between
        // differently typed views throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[16]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // allBackground is the root, so this clears the layout tag mapBindings used to recognise
        // it.
        this.allBackground.setTag(null);
        // Stores the binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so it stands for invalidate-all.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor leaves the value at 1, so this is true until executeBindings sets it
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted, yet nothing is stored and no flag changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
