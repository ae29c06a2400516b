/*
 * Concrete binding for a header with an image, a page counter, a date text and a previous button.
 * The constructor maps the inflated tree once, passes the typed views to HeaderBindingBase, tags
 * the root and queues a first pass. There are no variables or observed fields, so a pass only
 * clears mDirtyFlags.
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

import com.zenmefen.edergi.R;

public final class HeaderBindingBaseImpl extends HeaderBindingBase {
    public long mDirtyFlags;
    /**
     * Id-to-slot table for mapBindings; slot 0 always holds the root, so four ids need five slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.page_counter, 2);
        sViewsWithIds.put(R.id.article_date, 3);
        sViewsWithIds.put(R.id.prev_button, 4);
    }

    public HeaderBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HeaderBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, this base constructor takes the root first and the
        // component last. The slots go in as 4 (prev_button), 1 (image_view), 3 (article_date) and
        // 2 (page_counter).
        super(root, (AppCompatImageButton) bindings[4],
             (AppCompatImageView) bindings[1],
             (AppCompatTextView) bindings[3],
             (AppCompatTextView) bindings[2], bindingComponent);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true because the
        // flag is 1.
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
