/*
 * Binds a card layout with two texts in a container. mapBindings fills a four-slot array with the
 * CardView root at 0. Slots 3, 2 and 1 go to TwoTextBinding's constructor as two
 * AppCompatTextViews and a RelativeLayout. The constructor tags the root with this binding and
 * schedules one rebind, and executeBindings just resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zenmefen.edergi.R;

public final class TwoTextBindingImpl extends TwoTextBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        // View id -> index in the mapped bindings array
        viewIds.put(R.id.container_2, 1);
        // article_paper and first_text also appear in the text pair binding's table, at other
        // indexes; each class passes only its own table to mapBindings.
        viewIds.put(R.id.article_paper, 2);
        viewIds.put(R.id.first_text, 3);
    }

    public long dirtyFlags;

    public TwoTextBindingImpl(androidx.databinding.DataBindingComponent component, View newRoot) {
        this(component, newRoot, mapBindings(component, newRoot, 4, null, viewIds));
    }

    private TwoTextBindingImpl(androidx.databinding.DataBindingComponent component, View newRoot, Object[] bindings) {
        super(component, newRoot, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (RelativeLayout)bindings[1]);
        this.dirtyFlags = -1L;

        ((CardView)bindings[0]).setTag(null);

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
        // Returns true for every variable without storing it, since no variable is declared here.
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
