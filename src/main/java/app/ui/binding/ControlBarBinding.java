/*
 * Concrete control-panel binding that receives its views already resolved and forwards them
 * unchanged to ControlPanelBinding. It binds no variables or observable fields: executeBindings
 * only clears dirtyFlags. invalidateAll sets bit 0 and requests a rebind, and it is the only
 * method in this class that makes hasPendingBindings true.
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

public final class ControlBarBinding extends ControlPanelBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Starts at the Java default of 0, so a fresh instance reports no pending bindings until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Ids take indices 1 to 6. The constructor does not read this table, because it is given
        // the views directly.
        VIEW_ID_INDEX.put(R.id.article_image, 1);
        VIEW_ID_INDEX.put(R.id.card_item_binding4_view_2, 2);
        VIEW_ID_INDEX.put(R.id.control_bar_view, 3);
        VIEW_ID_INDEX.put(R.id.article_date, 4);
        VIEW_ID_INDEX.put(R.id.toolbar_item_view, 5);
        VIEW_ID_INDEX.put(R.id.toolbar_item_view_2, 6);
    }

    /**
     * Argument order matters: the three RelativeLayouts become topPanel, bottomPanel and sidePanel
     * in that order. The component comes last, not first as in the ViewDataBinding constructor.
     */
    public ControlBarBinding(final View view, final RelativeLayout topPanel, final RelativeLayout bottomPanel, final RelativeLayout sidePanel, final AppCompatImageButton closeButton, final AppCompatImageView iconView, final AppCompatTextView titleText, final AppCompatTextView counterText, final DataBindingComponent bindingComponent) {
        super(view, topPanel, bottomPanel, sidePanel, closeButton, iconView, titleText, counterText, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
