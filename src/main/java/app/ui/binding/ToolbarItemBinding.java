/*
 * Concrete binding for the bar views declared by ItemListFavoritesBinding. Its constructor takes
 * the eight views ready-made and passes them straight to the base, so whoever creates it decides
 * which view fills each field. A long dirty flag guarded by the instance lock is the only state:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenmefen.edergi.R;

public final class ToolbarItemBinding extends ItemListFavoritesBinding {

    /**
     * Starts at 0 because the constructor never sets it, so hasPendingBindings reports false until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_item_binding4_view, 1);
        sViewsWithIds.put(R.id.article_image, 2);
        sViewsWithIds.put(R.id.toolbar_item_view, 3);
        sViewsWithIds.put(R.id.toolbar_item_view_2, 4);
        sViewsWithIds.put(R.id.card_item_binding4_view_2, 5);
        sViewsWithIds.put(R.id.page_counter, 6);
        sViewsWithIds.put(R.id.article_date, 7);
        sViewsWithIds.put(R.id.prev_button, 8);
    }

    /**
     * Views arrive already resolved rather than through mapBindings. Same-typed arguments such as
     * the three RelativeLayouts must be given in the base's order, or they land in the wrong
     * fields.
     */
    public ToolbarItemBinding(DataBindingComponent bindingComponent, View root
        , AppCompatTextView titleText
        , AppCompatImageButton closeButton
        , RelativeLayout header
        , AppCompatImageButton menuButton
        , RelativeLayout panelLeft
        , RelativeLayout panelRight
        , AppCompatTextView subtitleText
        , AppCompatImageView avatarImage
        ) {
        super(bindingComponent, root, titleText, closeButton, header, menuButton, panelLeft, panelRight,
                subtitleText, avatarImage);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the instance lock so a flag set by invalidateAll on another thread is
            // seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind, so hasPendingBindings is true from here until the
                // scheduled executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
