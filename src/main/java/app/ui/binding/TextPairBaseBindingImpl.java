/*
 * Binds the text pair layout. mapBindings fills a four-slot array with the LinearLayout root at 0,
 * and first_text, article_paper and divider become titleText, subtitleText and divider in the
 * parent. The constructor tags the root with this binding and leaves one rebind pending, which
 * executeBindings clears without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenmefen.edergi.R;

public final class TextPairBaseBindingImpl extends TextPairBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        // View id -> index in the mapped bindings array
        viewIds.put(R.id.article_paper, 1);
        viewIds.put(R.id.first_text, 2);
        viewIds.put(R.id.divider, 3);
    }

    public long dirtyFlags;

    public TextPairBaseBindingImpl(androidx.databinding.DataBindingComponent component, View newRoot) {
        this(component, newRoot, mapBindings(component, newRoot, 4, null, viewIds));
    }

    private TextPairBaseBindingImpl(androidx.databinding.DataBindingComponent component, View newRoot, Object[] bindings) {
        // titleText takes slot 2 (first_text) and subtitleText takes slot 1 (article_paper), the
        // reverse of the id table's order.
        super(component, newRoot, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (View)bindings[3]);
        this.dirtyFlags = -1L;

        ((LinearLayout)bindings[0]).setTag(null);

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
        return true;
    }

    @Override
    public void invalidateAll() {
        // Writing 1 rather than OR-ing keeps the single pending bit, replacing any earlier value.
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
