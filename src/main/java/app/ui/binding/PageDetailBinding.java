/*
 * Concrete binding for the page detail layout. The constructor fills a 32-slot array from the
 * inflated tree by id, casts 26 of the slots into the base fields, clears the root's layout tag,
 * stores itself on the root and queues a first pass. The binding has no variables or observed
 * fields, so each pass only resets mDirtyFlags and any view update happens outside this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import com.zenmefen.edergi.R;

public final class PageDetailBinding extends PageDetailBaseBinding {
    public long mDirtyFlags;
    /**
     * Thirty-one ids fill slots 1 to 31; with the root at 0, that accounts for the 32 slots
     * requested below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_3, 1);
        sViewsWithIds.put(R.id.page_label, 2);
        sViewsWithIds.put(R.id.back_button_2, 3);
        sViewsWithIds.put(R.id.action_button_4, 4);
        sViewsWithIds.put(R.id.scroll_container, 5);
        sViewsWithIds.put(R.id.horoscope_first_image, 6);
        sViewsWithIds.put(R.id.first_list, 7);
        sViewsWithIds.put(R.id.header_layout_2, 8);
        sViewsWithIds.put(R.id.article_date, 9);
        sViewsWithIds.put(R.id.footer_text, 10);
        sViewsWithIds.put(R.id.back_button_3, 11);
        sViewsWithIds.put(R.id.title_text_5, 12);
        sViewsWithIds.put(R.id.zoom_in_button, 13);
        sViewsWithIds.put(R.id.prev_button, 14);
        sViewsWithIds.put(R.id.action_button_3, 15);
        sViewsWithIds.put(R.id.page_detail_view, 16);
        sViewsWithIds.put(R.id.first_button, 17);
        sViewsWithIds.put(R.id.progress_bar_2, 18);
        sViewsWithIds.put(R.id.info_container, 19);
        sViewsWithIds.put(R.id.icon_image, 20);
        sViewsWithIds.put(R.id.counter_text, 21);
        sViewsWithIds.put(R.id.status_text_2, 22);
        sViewsWithIds.put(R.id.page_detail_view_2, 23);
        sViewsWithIds.put(R.id.next_button, 24);
        sViewsWithIds.put(R.id.close_button, 25);
        sViewsWithIds.put(R.id.favorite_button_2, 26);
        sViewsWithIds.put(R.id.page_detail_view_3, 27);
        sViewsWithIds.put(R.id.page_detail_view_4, 28);
        sViewsWithIds.put(R.id.pager_container, 29);
        sViewsWithIds.put(R.id.page_number_text, 30);
        sViewsWithIds.put(R.id.thumbnail_list, 31);
    }

    public PageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private PageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 17
        // (first_button) becomes primaryButton, slot 8 (header_layout_2) becomes headerLayout,
        // slot 12 (title_text_5) becomes titleText, and slot 0, the root, becomes toolbarLayout. A
        // view whose class differs from its cast throws ClassCastException here, during
        // construction.
        super(bindingComponent, root, (MaterialButton) bindings[17],
             (RelativeLayout) bindings[8],
             (AppCompatTextView) bindings[12],
             (AppCompatImageButton) bindings[11],
             (RelativeLayout) bindings[0],
             (AppCompatImageButton) bindings[3],
             (AppCompatImageButton) bindings[26],
             (AppCompatTextView) bindings[9],
             (LinearLayout) bindings[19],
             (AppCompatImageView) bindings[20],
             (AppCompatTextView) bindings[21],
             (AppCompatImageButton) bindings[14],
             (AppCompatTextView) bindings[2],
             (AppCompatImageButton) bindings[24],
             (AppCompatImageButton) bindings[13],
             (AppCompatTextView) bindings[22],
             (RoundCornerProgressBar) bindings[18],
             (MaterialButton) bindings[15],
             (DiscreteScrollView) bindings[7],
             (RelativeLayout) bindings[29],
             (AppCompatTextView) bindings[30],
             (RecyclerView) bindings[31],
             (AppCompatImageButton) bindings[25],
             (NestedScrollView) bindings[5],
             (AppCompatImageButton) bindings[4],
             (AppCompatTextView) bindings[10]);
        // -1 marks every flag bit set while construction runs; it is narrowed to 1 under the lock
        // below.
        this.mDirtyFlags = -1L;
        // toolbarLayout holds slot 0, the root, so this is the same tag clearing the sibling
        // bindings do through bindings[0].
        toolbarLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Posts the first pass to a later frame; executePendingBindings can force it sooner.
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
        // Returns true for any id without storing the value.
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
        // No observables are registered, so this callback has nothing to react to and reports no
        // change.
        return false;
    }
}
