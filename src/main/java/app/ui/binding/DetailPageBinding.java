/*
 * Binds a scrolling detail page: eighteen id-mapped views plus the NestedScrollView root are
 * collected into a 19-slot array, and twelve of them are cast and passed to DetailPageBindingBase.
 * After clearing the root's tag and storing this binding on the root, the constructor marks one
 * dirty bit and requests a rebind. The binding has no variables, so executeBindings only resets
 * the flags and setVariable stores nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class DetailPageBinding extends DetailPageBindingBase {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot indexes start at 1 because mapBindings puts the root at index 0; the highest index,
        // 18, is why 19 is passed as the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs_container, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.detail_page_view, 3);
        sViewsWithIds.put(R.id.back_button_2, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.content_layout_3, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.description_view, 8);
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.action_button_4, 10);
        sViewsWithIds.put(R.id.horoscope_subtitle, 11);
        sViewsWithIds.put(R.id.main_content_view, 12);
        sViewsWithIds.put(R.id.card, 13);
        sViewsWithIds.put(R.id.action_layout, 14);
        sViewsWithIds.put(R.id.detail_page_view_2, 15);
        sViewsWithIds.put(R.id.label_text, 16);
        sViewsWithIds.put(R.id.right_label, 17);
        sViewsWithIds.put(R.id.left_label, 18);
    }
    /**
     * The -1 initializer runs after super() returns and is overwritten with 1 in the constructor
     * body, so a new binding always reports pending work.
     */
    public long mDirtyFlags = -1;

    public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailPageBindingBase's order. For example, slot 4 is backButton, slot
        // 18 is leftLabel and slot 10 is actionButton. A type change at any slot throws
        // ClassCastException.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (CardView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[17]
            , (CardView) bindings[13]
            , (MaterialButton) bindings[10]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view so DataBindingUtil.getBinding can
        // return it later.
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings instead of running it now, so the flag
        // stays 1 until that pass calls executeBindings.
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
