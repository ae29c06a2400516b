/*
 * Concrete ReaderBaseBinding for a layout rooted in a RelativeLayout. mapBindings fills a
 * sixteen-slot array from the static id table, and the private constructor casts ten slots to the
 * widget types the base expects, including a LottieAnimationView, a ViewPager, a PDFPlusView and a
 * DotsIndicator. With no expressions to evaluate, the only state is dirtyFlags: it is set to 1 at
 * construction and by invalidateAll, and cleared by executeBindings under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.PDFPlusView;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PdfPagerBinding extends ReaderBaseBinding {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexById.put(R.id.icon_view, 1);
        viewIndexById.put(R.id.overlay_layout, 2);
        viewIndexById.put(R.id.back_button_2, 3);
        viewIndexById.put(R.id.page_label, 4);
        viewIndexById.put(R.id.prev_button, 5);
        viewIndexById.put(R.id.pdf_pager_view, 6);
        viewIndexById.put(R.id.animation_view, 7);
        viewIndexById.put(R.id.view_pager, 8);
        viewIndexById.put(R.id.pdf_view, 9);
        viewIndexById.put(R.id.pdf_pager_view_2, 10);
        viewIndexById.put(R.id.article_date, 11);
        viewIndexById.put(R.id.dots_indicator, 12);
        viewIndexById.put(R.id.action_button_3, 13);
        viewIndexById.put(R.id.list_item_view, 14);
        viewIndexById.put(R.id.horoscope_subtitle, 15);
    }

    public PdfPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, because the highest index in the table is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIndexById));
    }

    private PdfPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots 2, 6, 10, 14 and 15 are mapped but not handed to the base. Each cast must match
        // the widget class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root,
                (LottieAnimationView) bindings[7],
                (AppCompatImageButton) bindings[3],
                (AppCompatTextView) bindings[11],
                (ViewPager) bindings[8],
                (AppCompatImageButton) bindings[5],
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[4],
                (PDFPlusView) bindings[9],
                (MaterialButton) bindings[13],
                (DotsIndicator) bindings[12]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view after the root's layout tag in slot 0 has been
        // cleared.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings for a later pass, so hasPendingBindings stays true until it
        // runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll write under, so the
        // caller sees the latest value.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int index, Object params) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
