/*
 * Binds the settings layout. mapBindings fills a ten-slot array with the RelativeLayout root at 0
 * and nine views found by id, and each of those nine is cast and handed to the parent's
 * constructor. The constructor then tags the root with this binding and schedules one rebind.
 * executeBindings only resets dirtyFlags, so the views keep whatever the layout gave them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class SettingsBaseBindingImpl extends SettingsBaseBinding {

    /**
     * Indexes run from 1 to 9 and must stay below the array size of 10 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        // View id -> index in the mapped bindings array
        viewIds.put(R.id.container_layout, 1);
        viewIds.put(R.id.primary_text, 2);
        viewIds.put(R.id.check_box, 3);
        viewIds.put(R.id.secondary_button, 4);
        viewIds.put(R.id.footer_layout, 5);
        viewIds.put(R.id.subtitle_text, 6);
        viewIds.put(R.id.first_button, 7);
        viewIds.put(R.id.action_button_2, 8);
        viewIds.put(R.id.positive_button, 9);
    }

    public long dirtyFlags;

    public SettingsBaseBindingImpl(androidx.databinding.DataBindingComponent component, View newRoot) {
        this(component, newRoot, mapBindings(component, newRoot, 10, null, viewIds));
    }

    private SettingsBaseBindingImpl(androidx.databinding.DataBindingComponent component, View newRoot, Object[] bindings) {
        // Slot order differs from parameter order: primaryButton takes slot 7 (first_button),
        // titleText slot 2 (primary_text), closeButton slot 9 (positive_button) and actionButton
        // slot 8 (action_button_2).
        super(component, newRoot, (MaterialButton)bindings[7], (AppCompatTextView)bindings[2], (AppCompatCheckBox)bindings[3], (RelativeLayout)bindings[1], (AppCompatImageButton)bindings[9], (MaterialButton)bindings[4], (AppCompatTextView)bindings[6], (RelativeLayout)bindings[5], (MaterialButton)bindings[8]);
        this.dirtyFlags = -1L;

        ((RelativeLayout)bindings[0]).setTag(null);

        setRootTag(newRoot);

        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Accepts any variable id by returning true, but nothing is stored.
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
