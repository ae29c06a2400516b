/*
 * Concrete binding for fragment_horoscope_detail. A static table maps each view id to a slot
 * number, mapBindings walks the inflated tree to fill a 23-slot array, and the private constructor
 * casts the slots into the superclass fields. Construction then clears the root's tag, stores the
 * binding on the root view and requests a rebind. Because there are no variables or observable
 * fields, a rebind only clears the dirty flag, and hasPendingBindings turns false once
 * executeBindings has run.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmefen.edergi.R;

public class FragmentHoroscopeDetailBindingImpl extends FragmentHoroscopeDetailBinding {

    /**
     * No included layouts are mapped, so mapBindings handles only the views in this one tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot index. Indexes start at 1 because slot 0 holds the root view, which
     * mapBindings finds by its layout tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.category_icon, 3);
        sViewsWithIds.put(R.id.category_name, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.thumbnail, 7);
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.content_date_interval, 10);
        sViewsWithIds.put(R.id.content_info_container, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.view_count, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.content_view, 15);
        sViewsWithIds.put(R.id.share_horoscope_interpretation_button, 16);
        sViewsWithIds.put(R.id.related_issues_container, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.related_title, 19);
        sViewsWithIds.put(R.id.see_all_button, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        // The highest index is 22, which together with root slot 0 gives the 23 passed to
        // mapBindings; adding a view id means raising that count as well.
        sViewsWithIds.put(R.id.recycler, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Worked example: mapBindings meets the view with R.id.back_button, looks up slot 2 in
     * sViewsWithIds and stores the view at bindings[2]; the private constructor then casts
     * bindings[2] to AppCompatImageButton and hands it over as backButton.
     */
    public FragmentHoroscopeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHoroscopeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the back button (slot
        // 2) comes first and the title container (slot 1) second to last. A mismatch between two
        // differently typed views would throw ClassCastException here, while a swap between views
        // of the same type would pass silently.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The root RelativeLayout is kept privately instead of being exposed as a field; getRoot()
        // returns the same view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same monitor.
        synchronized(this) {
                // 0x1 is the only bit in use and stands for invalidate-all, since no variable has
                // a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. After the constructor the value is 1, so this
            // returns true until the scheduled pass sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, but nothing is stored and no flag is set, so
        // a call changes no view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no change ever
        // reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags: with no expressions there is nothing to write into views, and
        // clearing is what turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
