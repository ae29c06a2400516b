/*
 * Binds the small article card layout. mapBindings collects eight views by id into an array, and
 * the private constructor passes six of them to ArticleBaseBinding before scheduling a first
 * rebind. There are no variables and no observed fields, so the rebind cycle only moves
 * mDirtyFlags. The constructor and invalidateAll set the flag to 1 and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero, each under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zenmefen.edergi.R;

public final class ArticleBindingImpl extends ArticleBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the count of 8
     * passed to mapBindings is the highest slot, 7, plus one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.small_card_image_view, 1);
        sViewsWithIds.put(R.id.small_card_blur_image_view, 2);
        sViewsWithIds.put(R.id.small_card_press_view, 3);
        sViewsWithIds.put(R.id.add_favorite_button, 4);
        sViewsWithIds.put(R.id.clear_favorite_button, 5);
        sViewsWithIds.put(R.id.small_card_title_text, 6);
        sViewsWithIds.put(R.id.small_card_location_text, 7);
    }

    public ArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[6], (AppCompatImageButton) bindings[2],
                (RelativeLayout) bindings[1], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[3],
                (AppCompatTextView) bindings[7]);
        // view without a field, cast only to check its type
        CardView favoriteCard = (CardView) bindings[4];
        ((CardView) bindings[0]).setTag(null);
        // Records this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        synchronized(this) {
                // This runs after the mDirtyFlags field initializer, which executes once super
                // returns, so the first state is 1 rather than all bits set.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
