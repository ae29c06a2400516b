package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete SearchFormBinding over 23 slots. Slot 0 is the RelativeLayout that becomes
 * headerLayout.
 */
public final class FormBinding2 extends SearchFormBinding {

    public long dirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot. Slots must stay unique and below the array size
        // given in the constructor.
        sViewsWithIds.put(2131428654, 1);
        sViewsWithIds.put(2131427494, 2);
        sViewsWithIds.put(2131427813, 3);
        sViewsWithIds.put(2131428286, 4);
        sViewsWithIds.put(2131428283, 5);
        sViewsWithIds.put(2131427575, 6);
        sViewsWithIds.put(2131428161, 7);
        sViewsWithIds.put(2131428162, 8);
        sViewsWithIds.put(2131428588, 9);
        sViewsWithIds.put(2131428589, 10);
        sViewsWithIds.put(2131427735, 11);
        sViewsWithIds.put(2131427734, 12);
        sViewsWithIds.put(2131428472, 13);
        sViewsWithIds.put(2131427662, 14);
        sViewsWithIds.put(2131428123, 15);
        sViewsWithIds.put(2131428745, 16);
        sViewsWithIds.put(2131427588, 17);
        sViewsWithIds.put(2131427583, 18);
        sViewsWithIds.put(2131427581, 19);
        sViewsWithIds.put(2131427580, 20);
        sViewsWithIds.put(2131427949, 21);
        sViewsWithIds.put(2131428698, 22);
    }

    public FormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is one more than the highest slot (22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // nameInput is slot 20, formContainer 19 and cancelButton 22. Same-typed views such as the
        // six dropdowns are told apart only by slot, so changing a slot number in the map moves a
        // view to another field.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[16]
        );
        // headerLayout is slot 0. Its plain tag is cleared before setRootTag ties this binding to
        // root.
        headerLayout.setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
