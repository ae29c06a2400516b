/*
 * Binds the article detail screen layout. mapBindings fills six slots, three go to
 * ScrollActionBaseBinding, two more are only type-checked, and the root's tag is cleared before
 * the binding registers itself on the root. After construction a rebind stays pending until
 * executeBindings zeroes mDirtyFlags, and invalidateAll sets the flag back to 1 and schedules
 * another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zenmefen.edergi.R;
import com.google.android.material.button.MaterialButton;

public final class ArticleDetailBinding extends ScrollActionBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_nested_scroll_view, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.article_body_scroll_layout, 3);
        sViewsWithIds.put(R.id.article_body_text, 4);
        sViewsWithIds.put(R.id.article_load_first_button, 5);
    }

    public ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 6 is the top slot in sViewsWithIds, 5 for article_load_first_button, plus
        // one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[4],
                (NestedScrollView) bindings[3]);
        // views without a field, cast only to check their type
        ImageView headerImage = (ImageView) bindings[2];
        // A view absent from the layout leaves a null slot, which passes these casts. A view of
        // another class throws ClassCastException here.
        RelativeLayout nestedScrollLayout = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // Reports every variable id as handled even though nothing is stored, because
        // executeBindings reads no variables.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
