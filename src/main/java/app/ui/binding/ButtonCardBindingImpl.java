/*
 * Concrete binding for item_button_card. mapBindings fills a six-slot array from the
 * RelativeLayout root and five id-tagged views. The private constructor casts the slots into the
 * superclass fields and type-checks the card view, then tags the root and schedules one rebind.
 * Because the layout binds no expressions, that rebind only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.zenmefen.edergi.R;

public final class ButtonCardBindingImpl extends ButtonCardBinding {
    /**
     * View ids mapped to their index in the bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.card_item_binding4_view, 1);
        VIEWS_WITH_IDS.put(R.id.article_image, 2);
        VIEWS_WITH_IDS.put(R.id.page_counter, 3);
        VIEWS_WITH_IDS.put(R.id.title_text_8, 4);
        VIEWS_WITH_IDS.put(R.id.prev_button, 5);
    }

    public ButtonCardBindingImpl(DataBindingComponent component,
                                 View view) {
        // Six slots: index 0 for the root and indices 1 to 5 taken from VIEWS_WITH_IDS.
        this(component, view, mapBindings(component, view, 6, null, VIEWS_WITH_IDS));
    }

    private ButtonCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 5 (prev_button) becomes closeButton, slot 2 iconImage, slot 4 (title_text_8)
        // titleText and slot 3 (page_counter) subtitleText. The arguments follow the superclass
        // parameters, not the slot numbers.
        super(view,
                (AppCompatImageButton) bindings[5],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                component);
        // This view has no field; the cast only checks its type.
        MaterialCardView cardView = (MaterialCardView) bindings[1];

        this.dirtyFlags = 0xffffffffffffffffL;

        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later lookup of the view returns this
        // instance.
        setRootTag(view);
        synchronized (this) {
            // Under the lock, 0x1 replaces the all-ones value written above, leaving exactly one
            // pending bit.
            this.dirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which reaches executeBindings and clears the bit.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing the value.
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
        // Returning false signals that no rebind is needed; with zero local fields this has no
        // field to react to.
        return false;
    }
}
