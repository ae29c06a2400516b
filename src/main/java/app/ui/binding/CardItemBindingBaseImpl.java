/*
 * Concrete binding for row_bookmark_card. A static table maps view ids to slots, mapBindings walks
 * the root and fills an eight-slot array, and the private constructor casts chosen slots into the
 * base fields. dirtyFlags is the only state: the constructor and invalidateAll set it to 1 and
 * schedule a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class CardItemBindingBaseImpl extends CardItemBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * The constructor body replaces this with 1; any nonzero value counts as pending.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexById.put(R.id.card_item_binding4_view, 1);
        viewIndexById.put(R.id.article_image, 2);
        viewIndexById.put(R.id.card_item_binding4_view_2, 3);
        viewIndexById.put(R.id.page_counter, 4);
        viewIndexById.put(R.id.article_date, 5);
        viewIndexById.put(R.id.card_item_binding4_view_3, 6);
        viewIndexById.put(R.id.title_text_7, 7);
    }

    public CardItemBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, because the highest index in viewIndexById is 7; slot 0 is not in the table
        // and is used as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexById));
    }

    private CardItemBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // For example, title_text_7 sits at slot 7 and becomes titleText, and article_date at slot
        // 5 becomes subtitleText; slots 1, 3 and 6 are filled but kept in no field.
        super(root,
                (RelativeLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                bindingComponent);
        // The root's tag is cleared first; setRootTag then stores this binding on the root so it
        // can be found from the view.
        this.container.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so running the bindings only marks the state clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int index, Object params) {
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
