package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the profile form layout. Each widget handed to ArticleBaseBinding2 is read from the
 * bindings array at a fixed index taken from viewIndexById.
 */
public final class ProfileFormBinding extends ArticleBaseBinding2 {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor narrows it to 1 and executeBindings clears it to
     * 0, so hasPendingBindings is true from construction until the first binding pass. Every shown
     * read and write holds this object's lock.
     */
    public long dirtyFlags = -1;

    static {
        // Indexes 1 to 35 are each used once. Index 0 is not in the map and is read below as the
        // root RelativeLayout. The same view id can appear in another binding's map under a
        // different index.
        viewIndexById.put(2131428654, 1);
        viewIndexById.put(2131428655, 2);
        viewIndexById.put(2131428286, 3);
        viewIndexById.put(2131428283, 4);
        viewIndexById.put(2131428238, 5);
        viewIndexById.put(2131428276, 6);
        viewIndexById.put(2131428065, 7);
        viewIndexById.put(2131428063, 8);
        viewIndexById.put(2131427494, 9);
        viewIndexById.put(2131428061, 10);
        viewIndexById.put(2131428062, 11);
        viewIndexById.put(2131427400, 12);
        viewIndexById.put(2131427992, 13);
        viewIndexById.put(2131428121, 14);
        viewIndexById.put(2131428222, 15);
        viewIndexById.put(2131428224, 16);
        viewIndexById.put(2131428119, 17);
        viewIndexById.put(2131428120, 18);
        viewIndexById.put(2131428060, 19);
        viewIndexById.put(2131427803, 20);
        viewIndexById.put(2131427450, 21);
        viewIndexById.put(2131428342, 22);
        viewIndexById.put(2131428275, 23);
        viewIndexById.put(2131428277, 24);
        viewIndexById.put(2131427512, 25);
        viewIndexById.put(2131428274, 26);
        viewIndexById.put(2131428195, 27);
        viewIndexById.put(2131427432, 28);
        viewIndexById.put(2131428189, 29);
        viewIndexById.put(2131428192, 30);
        viewIndexById.put(2131428345, 31);
        viewIndexById.put(2131428344, 32);
        viewIndexById.put(2131428346, 33);
        viewIndexById.put(2131428478, 34);
        viewIndexById.put(2131428475, 35);
    }

    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is one more than the largest mapped index, 35. Mapping a further view needs this
        // raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, viewIndexById));
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each cast pins a slot to a widget type. Moving an entry in viewIndexById to another
        // index must be matched here, or the cast fails when the binding is constructed.
        super(bindingComponent, root,
                (NestedScrollView) bindings[12],
                (LottieAnimationView) bindings[21],
                (AppCompatImageButton) bindings[9],
                (TextView) bindings[25],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[13],
                (MaterialButton) bindings[19],
                (RelativeLayout) bindings[8],
                (MaterialButton) bindings[7],
                (MaskedEditText) bindings[17],
                (TextView) bindings[18],
                (LinearLayout) bindings[14],
                (MaterialTextView) bindings[29],
                (AppCompatTextView) bindings[30],
                (LinearLayout) bindings[27],
                (AppCompatTextView) bindings[5],
                (MaterialButton) bindings[26],
                (LinearLayout) bindings[23],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[24],
                (AppCompatImageView) bindings[4],
                (ProgressBar) bindings[3],
                (NonScrollableRecyclerView) bindings[22],
                (NonScrollableRecyclerView) bindings[32],
                (NonScrollableRecyclerView) bindings[31],
                (NonScrollableRecyclerView) bindings[33],
                (LinearLayout) bindings[34],
                (RelativeLayout) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks the first pass as pending before requestRebind schedules it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int index, Object params) {
        // Returns true for any index and keeps nothing, so callers always see success.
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
