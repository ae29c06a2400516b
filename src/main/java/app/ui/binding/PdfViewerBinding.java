/*
 * Binds a PDF reader screen: twenty ids are mapped into a 21-slot array, and nineteen views, among
 * them a pager, a PDF view, a thumbnail strip, a seek bar and an animation view, are cast and
 * passed to ReaderViewBinding. The constructor then clears the tag on headerLayout, stores the
 * binding on the root and requests a rebind. No variables exist, so executeBindings only resets
 * the dirty flag and setVariable stores nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PDFPlusView;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class PdfViewerBinding extends ReaderViewBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmark_icon, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.pdf_viewer_view, 4);
        sViewsWithIds.put(R.id.pdf_viewer_view_2, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.pdf_view, 7);
        sViewsWithIds.put(R.id.animation_view, 8);
        sViewsWithIds.put(R.id.overlay_layout, 9);
        sViewsWithIds.put(R.id.back_button_2, 10);
        sViewsWithIds.put(R.id.page_counter, 11);
        sViewsWithIds.put(R.id.article_date, 12);
        sViewsWithIds.put(R.id.flip_button, 13);
        sViewsWithIds.put(R.id.prev_button, 14);
        sViewsWithIds.put(R.id.menu_button, 15);
        sViewsWithIds.put(R.id.footer_layout_3, 16);
        sViewsWithIds.put(R.id.thumbnail_strip, 17);
        sViewsWithIds.put(R.id.horoscope_first_button, 18);
        sViewsWithIds.put(R.id.seek_bar, 19);
        sViewsWithIds.put(R.id.page_label_2, 20);
    }
    public long mDirtyFlags = -1;

    public PdfViewerBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest id slot, 20, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private PdfViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, is the third argument and slots 4 and 5 are not passed;
        // every other slot is passed once in the superclass's order, for example slot 20 fifth and
        // slot 9 last.
        super(bindingComponent, root, (LottieAnimationView) bindings[8], (AppCompatImageButton) bindings[10],
                (RelativeLayout) bindings[0], (AppCompatImageButton) bindings[13], (AppCompatTextView) bindings[20],
                (ImageView) bindings[2], (AppCompatTextView) bindings[12], (AppCompatImageButton) bindings[14],
                (AppCompatImageButton) bindings[18], (ImageView) bindings[1], (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[11], (ViewPager) bindings[6], (PDFPlusView) bindings[7],
                (AppCompatImageButton) bindings[15], (DiscreteScrollView) bindings[17],
                (IndicatorSeekBar) bindings[19], (LinearLayout) bindings[16], (RelativeLayout) bindings[9]);
        // headerLayout is a superclass field; it must be non-null here, or setTag throws
        // NullPointerException.
        this.headerLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
