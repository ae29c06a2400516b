/*
 * Concrete toolbar binding that takes its views already resolved and forwards them with the
 * component to ToolbarBindingBase. It binds no variables or observable fields. invalidateAll is
 * the only method here that raises dirtyFlags and requests a rebind, and executeBindings clears
 * the flags again.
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

public final class ReaderItemBinding extends ToolbarBindingBase {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Seven id slots follow the reserved slot 0. The constructor receives its views directly
        // and does not read this table.
        VIEW_ID_INDEX.put(R.id.card_item_binding4_view, 1);
        VIEW_ID_INDEX.put(R.id.article_image, 2);
        VIEW_ID_INDEX.put(R.id.toolbar_item_view, 3);
        VIEW_ID_INDEX.put(R.id.toolbar_item_view_2, 4);
        VIEW_ID_INDEX.put(R.id.card_item_binding4_view_2, 5);
        VIEW_ID_INDEX.put(R.id.page_counter, 6);
        VIEW_ID_INDEX.put(R.id.article_date, 7);
    }


    /**
     * Parameters pass straight through in the same order: the root first, then the three
     * RelativeLayouts, with the component last.
     */
    public ReaderItemBinding(final View root, final RelativeLayout headerLayout, final RelativeLayout searchLayout, final RelativeLayout toolbarLayout, final AppCompatImageButton hideSearch, final AppCompatImageView searchButton, final AppCompatTextView title, final AppCompatTextView toolbarMenu,
                             final DataBindingComponent bindingComponent) {
        super(root, headerLayout, searchLayout, toolbarLayout, hideSearch, searchButton, title, toolbarMenu,bindingComponent);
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
