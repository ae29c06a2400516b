/*
 * Gives the reader screen typed access to its views and tracks whether a rebind is pending. The
 * public constructor lets the base class walk the root view and put each view whose id is listed
 * into a numbered slot. The private constructor then casts those slots into the superclass's view
 * fields. Nothing else is bound: no variables are stored and no observable fields are watched, so
 * a rebind only clears the dirty state. Construction ends with invalidateAll, which sets that
 * state and asks the base class to schedule the rebind.
 */
package com.zenmefen.edergi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmefen.edergi.R;

public class ActivityReaderBindingImpl extends ActivityReaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 holds the root, so these thirteen ids take slots 1 to 13, which is why
        // mapBindings is asked for fourteen entries.
        sViewsWithIds.put(R.id.pdfView, 1);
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

    public ActivityReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order rather than slot order, so
        // bindings[8] is passed first and bindings[0], the root RelativeLayout, third; the 0 says
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[9]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Runs after the superclass has assigned container, and clears that view's tag before
        // setRootTag records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the instance lock, the same one hasPendingBindings and
        // executeBindings take, so each of them sees a whole value of the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
