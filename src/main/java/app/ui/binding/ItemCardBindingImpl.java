package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import com.google.android.material.card.MaterialCardView;

public final class ItemCardBindingImpl extends ItemCardBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Set once super(...) returns, and stays all ones until the constructor's locked write leaves
     * only bit 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 8 are keyed and slot 0 is cast to MaterialCardView below, so 9 entries are
        // needed.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131428641, 1);
        VIEWS_WITH_IDS.put(2131428161, 2);
        VIEWS_WITH_IDS.put(2131427876, 3);
        VIEWS_WITH_IDS.put(2131428348, 4);
        VIEWS_WITH_IDS.put(2131428374, 5);
        VIEWS_WITH_IDS.put(2131427659, 6);
        VIEWS_WITH_IDS.put(2131427453, 7);
        VIEWS_WITH_IDS.put(2131428714, 8);
    }

    public ItemCardBindingImpl(d_2 c, View root) {
        Object[] bindings = g_2.i(root, 9, VIEWS_WITH_IDS);
        // These views have no field; the casts only check their types.
        AppCompatImageView imageView = (AppCompatImageView) bindings[7];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
        // Four parent parameters take AppCompatTextView, so the slot order 6, 3, 2, 8 is all that
        // ties each text field to its view.
        super(c, root, (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (TextView) bindings[4], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[8]);
        ((MaterialCardView) bindings[0]).setTag(null);
        l(root);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.k();
    }

    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean n(int variableId, Object variable) {
        return true;
    }
}
