/*
 * Binds a layout built around a TarotWheel. mapBindings fills a ten-slot array. The RelativeLayout
 * root, back button, icon image, date text and wheel go to WheelBinding's constructor, while five
 * other mapped views are only cast. The root is passed up and also has its layout tag cleared
 * before this binding is set as its tag. After that one rebind is pending, and executeBindings
 * ends it by zeroing dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.wheel.TarotWheel;

public final class TarotCardBinding extends WheelBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        // View id -> index in the mapped bindings array
        viewIds.put(R.id.root_layout_3, 1);
        viewIds.put(R.id.icon_view, 2);
        viewIds.put(R.id.fragment_mysterious_card_tarot_wheel_linear_layout, 3);
        viewIds.put(R.id.back_button_2, 4);
        viewIds.put(R.id.wheel, 5);
        viewIds.put(R.id.cardview, 6);
        viewIds.put(R.id.detail_page_view_2, 7);
        viewIds.put(R.id.label_text, 8);
        viewIds.put(R.id.date_text_3, 9);
    }

    public long dirtyFlags;

    public TarotCardBinding(androidx.databinding.DataBindingComponent component, View newRoot) {
        this(component, newRoot, mapBindings(component, newRoot, 10, null, viewIds));
    }

    private TarotCardBinding(androidx.databinding.DataBindingComponent component, View newRoot, Object[] bindings) {
        // Passes slot 4 (back_button_2), slot 0 (the root), slot 2 (icon_view), slot 9
        // (date_text_3) and slot 5 (wheel), in that order.
        super(component, newRoot, (AppCompatImageButton)bindings[4], (RelativeLayout)bindings[0], (ImageView)bindings[2], (AppCompatTextView)bindings[9], (TarotWheel)bindings[5]);
        this.dirtyFlags = -1L;

        // Views without a field of their own are still type-checked
        ImageView imageView = (ImageView)bindings[7];
        AppCompatTextView textView = (AppCompatTextView)bindings[8];
        LinearLayout linearLayout = (LinearLayout)bindings[3];
        CardView cardView = (CardView)bindings[6];
        // Slot 1 holds the view with id root_layout_3; the root itself is slot 0.
        RelativeLayout relativeLayout = (RelativeLayout)bindings[1];

        ((RelativeLayout)bindings[0]).setTag(null);

        setRootTag(newRoot);

        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from the end of the constructor until the scheduled executeBindings runs, and again
        // after each invalidateAll.
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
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
