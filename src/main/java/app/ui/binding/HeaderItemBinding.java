/*
 * Concrete page-header binding. The constructor maps a four-slot view array and hands the divider,
 * icon and title to PageHeaderBinding. It then clears the LinearLayout root's marker tag,
 * registers itself on the root and queues a first pass; later passes only reset dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class HeaderItemBinding extends PageHeaderBinding  {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        // R.id.divider takes slot 3, and the constructor passes that slot as the divider even
        // though the base takes the divider second.
        VIEW_ID_INDEX.put(R.id.image_view, 1);
        VIEW_ID_INDEX.put(R.id.article_paper, 2);
        VIEW_ID_INDEX.put(R.id.divider, 3);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public HeaderItemBinding(DataBindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_INDEX));
    }
    private HeaderItemBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // PageHeaderBinding takes the root first and the component last. bindings[3] is the
        // divider, [1] the icon and [2] the title.
        super(root,
            (View) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that executeBindings and invalidateAll use to write
        // it, so a flag set on another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
