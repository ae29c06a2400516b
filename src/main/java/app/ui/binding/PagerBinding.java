/*
 * Binds a pager layout with a RelativeLayout root. mapBindings fills a five-slot array from the id
 * table; slots 2, 4 and 3 become the carousel, view pager and dots indicator, and slot 1 is only
 * cast. After tagging the root, the constructor sets dirtyFlags to 1 and requests a rebind.
 * executeBindings clears the flag and writes to no view, so it only ends the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import com.zenmefen.edergi.R;

public final class PagerBinding extends PagerBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        // View id -> index in the mapped bindings array
        viewIds.put(R.id.pager_app_compat_image_view, 1);
        viewIds.put(R.id.carousel, 2);
        viewIds.put(R.id.dots_indicator, 3);
        viewIds.put(R.id.view_pager_3, 4);
    }

    /**
     * 1 means a rebind is pending and 0 means none; -1 is set right after the parent constructor
     * but is overwritten before the constructor ends.
     */
    public long dirtyFlags;

    public PagerBinding(androidx.databinding.DataBindingComponent component, View newRoot) {
        this(component, newRoot, mapBindings(component, newRoot, 5, null, viewIds));
    }

    private PagerBinding(androidx.databinding.DataBindingComponent component, View newRoot, Object[] bindings) {
        super(component, newRoot, (DiscreteScrollView)bindings[2], (ViewPager)bindings[4], (DotsIndicator)bindings[3]);
        this.dirtyFlags = -1L;

        // Views without a field of their own are still type-checked
        AppCompatImageView imageView = (AppCompatImageView)bindings[1];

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
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Returns true for any id and object without keeping either.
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
