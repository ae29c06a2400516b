/*
 * Binds a scrolling page whose NestedScrollView root sits at slot 0 of a fifteen-slot array filled
 * from fourteen ids, and passes nine of the views, the root included, to ScrollContentBinding. The
 * constructor then clears the root's tag through the nestedScrollView field, stores the binding on
 * the root and requests a rebind. Afterwards only one dirty flag changes, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import com.zenmefen.edergi.R;

public final class ScrollPageBinding extends ScrollContentBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horoscope_first_image, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.header_search_container, 3);
        sViewsWithIds.put(R.id.header_logo, 4);
        sViewsWithIds.put(R.id.header_buttons, 5);
        sViewsWithIds.put(R.id.horoscope_menu, 6);
        sViewsWithIds.put(R.id.horoscope_image_button, 7);
        sViewsWithIds.put(R.id.article_paper, 8);
        sViewsWithIds.put(R.id.horoscope_header, 9);
        sViewsWithIds.put(R.id.horoscope_first_button, 10);
        sViewsWithIds.put(R.id.right_button_2, 11);
        sViewsWithIds.put(R.id.horoscope_info_button, 12);
        sViewsWithIds.put(R.id.carousel, 13);
        sViewsWithIds.put(R.id.item_list, 14);
    }
    public long mDirtyFlags = -1;

    public ScrollPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ScrollPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, right_button_2 (slot 11) becomes closeButton, horoscope_first_button (10)
        // nextButton, horoscope_info_button (12) backButton, article_paper (8) titleView and
        // horoscope_menu (6) subtitleView. A wrong index whose view has a compatible type raises
        // no error.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[11]
            , (RecyclerView) bindings[14]
            , (DiscreteScrollView) bindings[13]
            , (AppCompatImageButton) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageButton) bindings[12]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[6]
            , (ImageButton) bindings[7]);
        // nestedScrollView was just assigned from bindings[0], the root, so this clears the root's
        // tag just as the other bindings do directly.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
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
