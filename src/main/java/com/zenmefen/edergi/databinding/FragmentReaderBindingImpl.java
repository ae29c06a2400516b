/*
 * Wires the reader screen's twenty views into the parent's fields. mapBindings walks the inflated
 * tree once and places each view listed in the static table into its array slot, with the root
 * landing in slot 0, and the private constructor casts every slot to its declared type. Slot 0 is
 * passed up as the container field, so no private root field is kept. No variables or observable
 * fields exist, so one dirty bit marks only the pending first pass.
 */
package com.zenmefen.edergi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public class FragmentReaderBindingImpl extends FragmentReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids take slots 1 to 19; with slot 0 reserved for the root, that makes the 20
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bubble, 1);
        sViewsWithIds.put(R.id.dark_view, 2);
        sViewsWithIds.put(R.id.progress_indicator, 3);
        sViewsWithIds.put(R.id.last_page_layout, 4);
        sViewsWithIds.put(R.id.last_page_text_imageView, 5);
        sViewsWithIds.put(R.id.last_page_text, 6);
        sViewsWithIds.put(R.id.pdfView, 7);
        sViewsWithIds.put(R.id.top_ui_container, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.papername, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.crop_button, 12);
        sViewsWithIds.put(R.id.fav_button, 13);
        sViewsWithIds.put(R.id.reader_bookmark_button, 14);
        sViewsWithIds.put(R.id.seekbar_layout, 15);
        sViewsWithIds.put(R.id.reader_discrete_recycler, 16);
        sViewsWithIds.put(R.id.grid_button, 17);
        sViewsWithIds.put(R.id.seekbar, 18);
        sViewsWithIds.put(R.id.current_page_label, 19);
    }

    public FragmentReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.back_button maps to 9, so bindings[9] becomes backButton, the first view
        // argument, and bindings[0], the root, goes in second as container. Arguments are in the
        // parent's field order, so each index must be checked against the table whenever a view is
        // added.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.zenmefen.edergi.ui.widget.PDFPlusView) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[16]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mDirtyFlags = -1;
        // container is the root here, so this clears the root tag that mapping relied on before
        // setRootTag attaches this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the bit is the whole pass, and views keep
            // whatever state other code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
