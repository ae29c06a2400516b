/*
 * Concrete form binding. The public constructor maps the view tree into twenty-three slots. The
 * private one casts twenty-one of them to the types SearchFormBinding expects and passes them in
 * its parameter order, then clears the root's tag, stores itself on root and marks itself dirty.
 * The only state is a long dirty flag guarded by the instance lock. executeBindings clears it,
 * invalidateAll sets it and schedules a pass, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

public final class SearchFormBindingImpl extends SearchFormBinding {

    public long dirtyFlags = -1;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The twenty-two ids fill slots 1 to 22; slot 0 is reserved for the tagged root view.
        sViewsWithIds.put(R.id.root_layout_3, 1);
        sViewsWithIds.put(R.id.back_button_2, 2);
        sViewsWithIds.put(R.id.form_binding2_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.save_button, 6);
        sViewsWithIds.put(R.id.article_paper, 7);
        sViewsWithIds.put(R.id.summary_text_2, 8);
        sViewsWithIds.put(R.id.note_input, 9);
        sViewsWithIds.put(R.id.error_text_3, 10);
        sViewsWithIds.put(R.id.description_input, 11);
        sViewsWithIds.put(R.id.label_text_2, 12);
        sViewsWithIds.put(R.id.date_dropdown, 13);
        sViewsWithIds.put(R.id.unit_dropdown, 14);
        sViewsWithIds.put(R.id.source_dropdown, 15);
        sViewsWithIds.put(R.id.account_dropdown, 16);
        sViewsWithIds.put(R.id.category_dropdown, 17);
        sViewsWithIds.put(R.id.type_dropdown, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.subtitle_view_2, 20);
        sViewsWithIds.put(R.id.first_list_2, 21);
        sViewsWithIds.put(R.id.cancel_button_2, 22);
    }

    public SearchFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at 0 plus the twenty-two ids. An id absent from the layout leaves its
        // slot null, and that null is passed on to the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private SearchFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: save_button sits at slot 6 and is the second argument, so it becomes
        // saveButton. cancel_button_2 at slot 22 is the twentieth argument and becomes
        // cancelButton. Each cast must match the view type at its id, or construction throws
        // ClassCastException.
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
        // headerLayout is slot 0, the root, so this removes the mapping tag before setRootTag
        // writes this binding onto root.
        headerLayout.setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
            // Starting at 1 makes hasPendingBindings true until the rebind requested next runs.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings on a later frame instead of running it during construction.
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
            // Read under the lock that executeBindings and invalidateAll use, so a change made on
            // another thread is visible here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set; the value is neither stored nor marks the binding
        // dirty.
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
