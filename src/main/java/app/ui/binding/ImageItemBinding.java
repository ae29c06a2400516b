/*
 * Wires the views of one sort-option row into the base class fields and keeps a single dirty flag
 * that records whether a binding pass is owed. The public constructor maps the row's views into a
 * five-slot array by id. The private one casts those slots into the fields, tags the root and
 * calls invalidateAll, which sets the flag and schedules executeBindings to clear it. With no
 * variables or observed fields, the flag only moves between pending and clear.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;

/**
 * Binds view_holder_2_lines_with_right_icon_and_bottom_divider, the row of a sort-option list: root at
 * index 0, the title at 3, the radio mark at 2 and the divider at 4.
 */
public final class ImageItemBinding extends ImageItemBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which hasPendingBindings already counts as pending; the constructor's
     * invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        // Each index picks the array slot its view lands in, so these values must match the slots
        // the private constructor casts.
        sViewsWithIds.put(R.id.option_row, 1);
        sViewsWithIds.put(R.id.option_image, 2);
        sViewsWithIds.put(R.id.option_title, 3);
        sViewsWithIds.put(R.id.option_divider, 4);
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4, the root plus the views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (View) bindings[4],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view again, after the
        // tag on slot 0 has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    public static ImageItemBinding bind(@NonNull View view) {
        // The view must be the root of view_holder_2_lines_with_right_icon_and_bottom_divider.
        return (ImageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider);
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this binding's lock, so a pass on one thread and
        // invalidateAll on another cannot interleave.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for 1 or the initial -1, and false only once executeBindings has run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}
