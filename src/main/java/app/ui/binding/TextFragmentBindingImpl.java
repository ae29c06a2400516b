/*
 * Concrete binding for a screen with six image buttons, a page list, a seek bar, two text views,
 * an info text and two dividers. The constructor fills a 16-slot array from the inflated tree,
 * casts 13 slots into TextFragmentBinding's constructor, stores itself on the root and queues a
 * first pass. Passes only reset mDirtyFlags, since there are no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

import com.zenmefen.edergi.R;

public final class TextFragmentBindingImpl extends TextFragmentBinding {
    public long mDirtyFlags;
    /**
     * Fifteen ids fill slots 1 to 15, so with the root at 0 the array needs sixteen slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_text_2, 1);
        sViewsWithIds.put(R.id.bookmark_button, 2);
        sViewsWithIds.put(R.id.pages_list_2, 3);
        sViewsWithIds.put(R.id.divider_top, 4);
        sViewsWithIds.put(R.id.divider_bottom, 5);
        sViewsWithIds.put(R.id.page_detail_view_3, 6);
        sViewsWithIds.put(R.id.back_button_4, 7);
        sViewsWithIds.put(R.id.menu_button_2, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.next_button_2, 10);
        sViewsWithIds.put(R.id.pause_button, 11);
        sViewsWithIds.put(R.id.pdf_pager_view, 12);
        sViewsWithIds.put(R.id.share_button_2, 13);
        sViewsWithIds.put(R.id.duration_text, 14);
        sViewsWithIds.put(R.id.seek_bar, 15);
    }

    public TextFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private TextFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order. Slots 7, 2, 10, 11, 8 and 9 are the six
        // image buttons, 3 is the RecyclerView, 13 and 14 are AppCompatTextViews, 1 is a TextView,
        // 15 is the IndicatorSeekBar, and 4 and 5 are plain views (divider_top, divider_bottom).
        // Six buttons share one type, so a wrong order still compiles.
        super(bindingComponent, root, (ImageButton) bindings[7],
             (ImageButton) bindings[2],
             (ImageButton) bindings[10],
             (ImageButton) bindings[11],
             (ImageButton) bindings[8],
             (ImageButton) bindings[9],
             (RecyclerView) bindings[3],
             (AppCompatTextView) bindings[13],
             (TextView) bindings[1],
             (IndicatorSeekBar) bindings[15],
             (AppCompatTextView) bindings[14],
             (View) bindings[4],
             (View) bindings[5]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Queues the first pass; hasPendingBindings stays true until executeBindings clears the
        // flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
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
        // Sets the single flag bit back to 1 and queues another pass, which again only clears it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
