/*
 * Concrete binding for a pull-to-refresh list. The constructor maps a six-slot view array and
 * passes the list, the empty-state layout, an ImageView and the SwipeRefreshLayout root to
 * RefreshableListBinding. It then clears the root's marker tag, registers itself and queues a
 * first pass. Nothing is bound, so each pass only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmefen.edergi.R;

public final class RefreshListBinding extends RefreshableListBinding  {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.tabs_container, 1);
        VIEW_ID_INDEX.put(R.id.empty_state, 2);
        VIEW_ID_INDEX.put(R.id.horoscope_first_image, 3);
        VIEW_ID_INDEX.put(R.id.horoscope_second_image, 4);
        VIEW_ID_INDEX.put(R.id.list, 5);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_INDEX));
    }
    private RefreshListBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot 0 is the root itself, so refreshLayout is the SwipeRefreshLayout root, while slot 4
        // becomes placeholder and slot 5 becomes list.
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            );
        // refreshLayout is only assigned by the super call, so clearing its tag has to come after
        // that call.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so that a flag set by invalidateAll on another thread is
            // seen.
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
