/*
 * Binds a scrolling form with an image button, two TextInputEditTexts, a MaskedEditText, an
 * OutlinedDropdownMenu, a MaterialButton and their TextView labels. mapBindings gathers sixteen
 * slots through idToIndex, and FormBindingBase keeps eleven of them as fields. The ScrollView, the
 * inner RelativeLayout and two TextInputLayouts are only type-checked. No variables are bound, so
 * dirtyFlags is the only state: the constructor and invalidateAll set it, and executeBindings
 * clears it under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.OutlinedDropdownMenu;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding extends FormBindingBase {

    public long dirtyFlags;

    /**
     * Indexes 1 to 15 each map one id, and slot 0 stays for the tagged RelativeLayout root; that
     * is why the constructor passes a count of 16 to mapBindings.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.fragment_feedback_scroll_view, 1);
        idToIndex.put(R.id.root_layout_3, 2);
        idToIndex.put(R.id.back_button_2, 3);
        idToIndex.put(R.id.profile_form_view_5, 4);
        idToIndex.put(R.id.phone_input, 5);
        idToIndex.put(R.id.fragment_feedback_text_view, 6);
        idToIndex.put(R.id.fragment_feedback_text_input_layout, 7);
        idToIndex.put(R.id.label_three, 8);
        idToIndex.put(R.id.label_text_2, 9);
        idToIndex.put(R.id.fragment_feedback_text_input_layout_2, 10);
        idToIndex.put(R.id.fragment_feedback_outlined_dropdown_menu, 11);
        idToIndex.put(R.id.fragment_feedback_text_view_2, 12);
        idToIndex.put(R.id.fragment_feedback_text_input_edit_text, 13);
        idToIndex.put(R.id.fragment_feedback_text_view_3, 14);
        idToIndex.put(R.id.fragment_feedback_material_button, 15);
    }

    public FormBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 16, null, idToIndex));
    }

    private FormBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Arguments follow FormBindingBase's parameter order, not slot order. For example, slot 8
        // (R.id.label_three) becomes firstInput, slot 5 (R.id.phone_input) becomes phoneInput and
        // slot 10 becomes phoneLayout, so reordering either the slots or the parameters means
        // changing both.
        super(component,
              view,
              (androidx.appcompat.widget.AppCompatImageButton)views[3],
              (com.google.android.material.textfield.TextInputEditText)views[8],
              (android.widget.TextView)views[9],
              (com.google.android.material.textfield.TextInputEditText)views[13],
              (android.widget.TextView)views[14],
              (MaskedEditText)views[5],
              (android.widget.TextView)views[6],
              (com.google.android.material.button.MaterialButton)views[15],
              (com.google.android.material.textfield.TextInputLayout)views[10],
              (android.widget.TextView)views[12],
              (OutlinedDropdownMenu)views[11]);
        // Views without a field; the casts still check their types.
        TextInputLayout inputLayout = (TextInputLayout)views[7];
        TextInputLayout otherInputLayout = (TextInputLayout)views[4];
        ScrollView scrollView = (ScrollView)views[1];
        RelativeLayout headerLayout = (RelativeLayout)views[2];
        dirtyFlags = -1L;

        ((android.widget.RelativeLayout)views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a pass that reaches executeBindings later; the flag set above makes
        // hasPendingBindings true so that pass does run.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }

    
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    
    }
    @Override
    public final boolean setVariable(int i1, Object object) {
        // Reports every variable as accepted without storing it.
        boolean result = true;

        return result;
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
        // Returning false means no field change ever leads to requestRebind.
        return false;
    }
}
