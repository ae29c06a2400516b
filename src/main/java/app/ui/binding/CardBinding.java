/*
 * Concrete binding for a layout rooted at a CardView. It maps the tree into three slots, hands
 * slot 1 as the container and slot 2 as the title text to CardBindingBase, then clears the root's
 * mapping tag and tags the root with this binding. Rebinding only toggles the dirty flag, since no
 * expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zenmefen.edergi.R;

public final class CardBinding extends CardBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // container_2 goes to slot 1 and article_date to slot 2; slot 0 holds the root CardView.
        viewsWithIds.put(R.id.container_2, 1);
        viewsWithIds.put(R.id.article_date, 2);
    }

    public CardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Three slots: the root plus two mapped ids.
        this(component, root, mapBindings(component, root, 3, null, viewsWithIds));
    }

    private CardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] viewIds) {
        // This base constructor takes the view first and the component last, unlike the other base
        // classes in this package.
        super(root, (RelativeLayout) viewIds[1], (AppCompatTextView) viewIds[2], component);
        ((CardView) viewIds[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {
            // Starts at -1 from the initializer and is set to 1 here, so hasPendingBindings stays
            // true until the first executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and nothing is stored.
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
