/*
 * Maps a nine-slot view tree onto ScrollContentBaseBinding. mapBindings collects the
 * RelativeLayout root and eight id-tagged views. The private constructor hands six of them to the
 * superclass and only type-checks the title text and the LinearLayout. After tagging the root, it
 * sets the single dirty bit and requests a rebind, whose only effect is to clear that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class DetailScreenBindingImpl extends ScrollContentBaseBinding {
    /**
     * Gives each id its fixed slot from 1 to 8. Slot 0 belongs to the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll_view, 1);
        VIEWS_WITH_IDS.put(R.id.detail_screen_linear_layout, 2);
        VIEWS_WITH_IDS.put(R.id.positive_button, 3);
        VIEWS_WITH_IDS.put(R.id.root_layout_2, 4);
        VIEWS_WITH_IDS.put(R.id.article_image, 5);
        VIEWS_WITH_IDS.put(R.id.title_text_2, 6);
        VIEWS_WITH_IDS.put(R.id.first_button, 7);
        VIEWS_WITH_IDS.put(R.id.second_button, 8);
    }

    public DetailScreenBindingImpl(DataBindingComponent component,
                                   View root) {
        // Nine slots: the root at 0 and the ids at 1 to 8. Adding an id requires raising this
        // count.
        this(component, root, mapBindings(component, root, 9, null, VIEWS_WITH_IDS));
    }

    private DetailScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // first_button (7) and second_button (8) lead the argument list, followed by
        // positive_button (3), the scroll view (1), article_image (5) and root_layout_2 (4). A
        // view of the wrong type fails here with ClassCastException.
        super(component, root,
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[8],
                (AppCompatImageButton) bindings[3],
                (NestedScrollView) bindings[1],
                (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[4]);
        // These views have no field; the casts only check their types.
        AppCompatTextView textView = (AppCompatTextView) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        dirtyFlags = 0xffffffffffffffffL;
        ((RelativeLayout) bindings[0]).setTag(null);

        // The root's tag from the inflated layout was cleared just above. The binding itself is
        // now stored on that root so later lookups find it.
        setRootTag(root);
        synchronized (this) {
            // Setting 0x1 rather than keeping all bits set leaves one flag, matching what
            // invalidateAll uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so resetting the flag completes the pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is ignored for every id, so a variable set on this binding reaches no view.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is reassigned, not OR-ed, so repeated calls still leave the single bit
                // 0x1 before the rebind request.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }
}
