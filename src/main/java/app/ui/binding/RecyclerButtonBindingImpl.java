/*
 * Concrete RecyclerButtonBinding2. mapBindings fills five slots from a RelativeLayout root and
 * four id-tagged views. The private constructor passes first_list and horoscope_action_button to
 * the superclass and type-checks the two text views. It then tags the root and requests one
 * rebind, whose only effect is to clear dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class RecyclerButtonBindingImpl extends RecyclerButtonBinding2 {
    /**
     * View ids mapped to their index in the bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_button_app_compat_text_view, 1);
        VIEWS_WITH_IDS.put(R.id.horoscope_action_button, 2);
        VIEWS_WITH_IDS.put(R.id.horoscope_subtitle, 3);
        VIEWS_WITH_IDS.put(R.id.first_list, 4);
    }
    /**
     * Zero until the constructor sets 0x1, then cleared by each binding pass.
     */
    public long dirtyFlags;

    public RecyclerButtonBindingImpl(DataBindingComponent component,
                                     View root) {
        // Five slots: the root at index 0 and the four ids at 1 to 4.
        this(component, root, mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
    }

    private RecyclerButtonBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // Slot 4 (first_list) becomes the list and slot 2 (horoscope_action_button) the action
        // button.
        super(component, root, (RecyclerView) bindings[4],
                (MaterialButton) bindings[2]);
        // These views have no field; the casts only check their types.
        AppCompatTextView firstText = (AppCompatTextView) bindings[1];
        TextView secondText = (TextView) bindings[3];
        dirtyFlags = 0xffffffffffffffffL;
        ((RelativeLayout) bindings[0]).setTag(null);

        // The root's tag was cleared just before, so it can now carry this binding instead.
        setRootTag(root);
        synchronized (this) {
            // Narrows the all-ones value above to the single bit used everywhere else.
            dirtyFlags = 0x1L;
        }
        // Schedules the pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reassigning the bit, not OR-ing it, keeps exactly one pending flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
