/*
 * Concrete HomeBinding. mapBindings gathers the root and five id-tagged views into six slots, and
 * the private constructor casts them into the superclass fields. The binding then stores itself on
 * the root and schedules a rebind that only clears dirtyFlags. The root in slot 0 is itself the
 * SwipeRefreshLayout passed as refreshLayout.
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

public final class HomeBindingImpl extends HomeBinding {
    /**
     * Assigns slots 1 to 5. The root is not listed because it always takes slot 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tabs_container, 1);
        VIEWS_WITH_IDS.put(R.id.empty_state, 2);
        VIEWS_WITH_IDS.put(R.id.horoscope_first_image, 3);
        VIEWS_WITH_IDS.put(R.id.horoscope_second_image, 4);
        VIEWS_WITH_IDS.put(R.id.list_2, 5);
    }

    public HomeBindingImpl(DataBindingComponent component,
                           View view) {
        // Six slots: the root plus five ids.
        this(component, view, mapBindings(component, view, 6, null, VIEWS_WITH_IDS));
    }

    private HomeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {

        // empty_state (slot 2) becomes leftPanel and tabs_container (slot 1) becomes rightPanel.
        // horoscope_second_image (4) fills banner, while horoscope_first_image in slot 3 gets no
        // field.
        super(component, view, (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[1],
                (ImageView) bindings[4],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[0]);
        // This view has no field; the cast only checks its type.
        ImageView imageView = (ImageView) bindings[3];
        dirtyFlags = 0xffffffffffffffffL;
        ((SwipeRefreshLayout) bindings[0]).setTag(null);
        // Slot 0's tag is cleared just before, and this call registers the binding on that same
        // root.
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The scheduled pass calls executeBindings, which resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as hasPendingBindings keeps the flag consistent across
            // threads.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and its value is ignored.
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
        // With no observed fields, no change ever requests a rebind.
        return false;
    }
}
