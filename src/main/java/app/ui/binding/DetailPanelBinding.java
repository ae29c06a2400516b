/*
 * Concrete binding for the detail panel. The constructor maps the root's views into a 13-slot
 * array, passes eleven of them to DetailContentBinding by index, clears the root's marker tag,
 * registers itself on the root and schedules a first pass. Nothing is bound, so a pass just resets
 * dirtyFlags to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class DetailPanelBinding extends DetailContentBinding  {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        // Index 0 is reserved for the root, so ids take 1 to 12 and the array passed to
        // mapBindings needs 13 entries.
        VIEW_ID_INDEX.put(R.id.root_layout_3, 1);
        VIEW_ID_INDEX.put(R.id.back_button_2, 2);
        VIEW_ID_INDEX.put(R.id.action_button_5, 3);
        VIEW_ID_INDEX.put(R.id.label_three, 4);
        VIEW_ID_INDEX.put(R.id.footer_text_2, 5);
        VIEW_ID_INDEX.put(R.id.title_view_2, 6);
        VIEW_ID_INDEX.put(R.id.label_two, 7);
        VIEW_ID_INDEX.put(R.id.label_one, 8);
        VIEW_ID_INDEX.put(R.id.container, 9);
        VIEW_ID_INDEX.put(R.id.subtitle_view_2, 10);
        VIEW_ID_INDEX.put(R.id.first_list_2, 11);
        VIEW_ID_INDEX.put(R.id.second_list_2, 12);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public DetailPanelBinding(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_ID_INDEX));
    }
    private DetailPanelBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Each slot is cast to the type its base field expects. For example, R.id.back_button_2
        // maps to 2, so bindings[2] becomes backButton, and R.id.action_button_5 maps to 3, which
        // becomes actionButton. A view of another class at that id would throw ClassCastException
        // here.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[12]
            , (MaterialButton) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0 marks the first pass as pending, so hasPendingBindings answers true until the
        // scheduled executeBindings clears it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Accepts any variable id and ignores the value.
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
