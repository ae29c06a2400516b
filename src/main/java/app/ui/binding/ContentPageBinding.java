/*
 * Concrete binding for a content page with a cover, title, tabs, several lists, buttons and an
 * article card. The constructor walks the root once into a 30-slot array, hands 26 of the slots to
 * HomeBindingBase by index, clears one view's marker tag, registers itself on the root and
 * schedules a first pass. No variables or observable fields are bound, so executeBindings only
 * resets dirtyFlags and hasPendingBindings reports whether they are nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ContentPageBinding extends HomeBindingBase  {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        // Ids occupy indices 1 to 29, with 0 left for the root, which is why mapBindings is asked
        // for 30 slots. Changing an index here also requires changing the matching cast in the
        // constructor.
        VIEW_ID_INDEX.put(R.id.root_layout_3, 1);
        VIEW_ID_INDEX.put(R.id.back_button_2, 2);
        VIEW_ID_INDEX.put(R.id.cover_image_2, 3);
        VIEW_ID_INDEX.put(R.id.title_text_4, 4);
        VIEW_ID_INDEX.put(R.id.scroll_view_3, 5);
        VIEW_ID_INDEX.put(R.id.tabs_container, 6);
        VIEW_ID_INDEX.put(R.id.content_layout_2, 7);
        VIEW_ID_INDEX.put(R.id.icon_view, 8);
        VIEW_ID_INDEX.put(R.id.positive_button, 9);
        VIEW_ID_INDEX.put(R.id.item_list, 10);
        VIEW_ID_INDEX.put(R.id.empty_text, 11);
        VIEW_ID_INDEX.put(R.id.secondary_button_2, 12);
        VIEW_ID_INDEX.put(R.id.article_image, 13);
        VIEW_ID_INDEX.put(R.id.header_layout, 14);
        VIEW_ID_INDEX.put(R.id.badge_text, 15);
        VIEW_ID_INDEX.put(R.id.content_home_view, 16);
        VIEW_ID_INDEX.put(R.id.article_date, 17);
        VIEW_ID_INDEX.put(R.id.article_view_count, 18);
        VIEW_ID_INDEX.put(R.id.subtitle_text_2, 19);
        VIEW_ID_INDEX.put(R.id.content_home_view_2, 20);
        VIEW_ID_INDEX.put(R.id.primary_button, 21);
        VIEW_ID_INDEX.put(R.id.progress_layout, 22);
        VIEW_ID_INDEX.put(R.id.error_text_2, 23);
        VIEW_ID_INDEX.put(R.id.first_list, 24);
        VIEW_ID_INDEX.put(R.id.load_more_button, 25);
        VIEW_ID_INDEX.put(R.id.card, 26);
        VIEW_ID_INDEX.put(R.id.content_home_view_3, 27);
        VIEW_ID_INDEX.put(R.id.date_text_2, 28);
        VIEW_ID_INDEX.put(R.id.price_text, 29);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public ContentPageBinding(DataBindingComponent bindingComponent,
                             View root) {
        // mapBindings walks the view tree once and fills each slot from this table. A slot stays
        // null when its id is absent from the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, VIEW_ID_INDEX));
    }
    private ContentPageBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order.
        // R.id.back_button_2 maps to 2, so bindings[2] is the first view argument, and
        // bindings[0], the root, is the thirteenth. Each cast throws ClassCastException if the
        // layout holds a different view class at that id.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageButton) bindings[9]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[19]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[28]
            , (CardView) bindings[26]
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (RecyclerView) bindings[24]
            , (MaterialButton) bindings[25]
            , (RelativeLayout) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (NestedScrollView) bindings[5]
            , (MaterialButton) bindings[21]
            , (MaterialButton) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[18]
            );
        // footerLayout is only set by the super call, so its marker tag can be cleared only after
        // it. setRootTag then stores this binding on the root view.
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Bit 0 marks the first pass as pending; requestRebind schedules that pass, and
        // executeBindings later writes 0.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and drops the value, so setting a variable raises no error here.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }
}
