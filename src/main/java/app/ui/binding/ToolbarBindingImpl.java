/*
 * Binds a seven-slot view array onto ContentSubscriptionBinding. mapBindings collects a
 * RelativeLayout root and six id-tagged views, and the private constructor casts each of slots 1
 * to 6 into a superclass argument. The binding then stores itself on the root and asks for a
 * rebind, which only resets the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class ToolbarBindingImpl extends ContentSubscriptionBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.positive_button, 1);
        VIEWS_WITH_IDS.put(R.id.menu_layout, 2);
        VIEWS_WITH_IDS.put(R.id.root_layout_2, 3);
        VIEWS_WITH_IDS.put(R.id.article_image, 4);
        VIEWS_WITH_IDS.put(R.id.title_text_2, 5);
        VIEWS_WITH_IDS.put(R.id.first_button, 6);
    }

    public ToolbarBindingImpl(DataBindingComponent component,
                              View view) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(component, view, mapBindings(component, view, 7, null, VIEWS_WITH_IDS));
    }

    private ToolbarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {


        // first_button (6) comes first, then positive_button (1), menu_layout (2), title_text_2
        // (5), article_image (4) and root_layout_2 (3). A view of the wrong type throws
        // ClassCastException here.
        super(component, view, (MaterialButton) bindings[6],
                (AppCompatImageButton) bindings[1],
                (LinearLayoutCompat) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[3]);
        // This all-ones value is overwritten with 0x1 below before any pass runs.
        dirtyFlags = 0xffffffffffffffffL;

        ((RelativeLayout) bindings[0]).setTag(null);

        // The root's tag was cleared just above, and this stores the binding on it so later
        // lookups of the view find this instance.
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so clearing the flag finishes the pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as handled and the value is ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the same flag the constructor uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, returning false never triggers a rebind.
        return false;
    }
}
