package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import com.google.android.material.button.MaterialButton;

public final class DetailScreenBindingImpl extends ScrollContentBaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Keys map to slots 1 to 8 and slot 0 is never keyed, so the array below needs 9 entries:
        // the highest index, 8, plus slot 0.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131428433, 1);
        VIEWS_WITH_IDS.put(2131427993, 2);
        VIEWS_WITH_IDS.put(2131427596, 3);
        VIEWS_WITH_IDS.put(2131428643, 4);
        VIEWS_WITH_IDS.put(2131428641, 5);
        VIEWS_WITH_IDS.put(2131427948, 6);
        VIEWS_WITH_IDS.put(2131427410, 7);
        VIEWS_WITH_IDS.put(2131427554, 8);
    }

    public DetailScreenBindingImpl(d_2 component,
                                   View root) {
        Object[] bindings = g_2.i(root, 9, VIEWS_WITH_IDS);
        // These views have no field; the casts only check their types.
        AppCompatTextView textView = (AppCompatTextView) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[2];

        // Slots 7 and 8 are both MaterialButton, so swapping them compiles; their position here
        // alone decides which parent field each fills.
        super(component, root,
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[8],
                (AppCompatImageButton) bindings[3],
                (NestedScrollView) bindings[1],
                (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[4]);
        // All bits set, so e() returns true until the locked write below leaves only bit 0.
        dirtyFlags = 0xffffffffffffffffL;
        ((RelativeLayout) bindings[0]).setTag(null);

        l(root);
        // Written under the same lock that d() and e() take.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0L;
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
