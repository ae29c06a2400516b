/*
 * Fills a thirty-six-slot array through mapBindings and passes twenty-eight of the slots to
 * ProfileFormBindingBase. They are cast to widget types that include a NestedScrollView, a
 * LottieAnimationView, a MaskedEditText, a ProgressBar and four NonScrollableRecyclerView lists.
 * The binding has no variables or expressions. Its one piece of state, dirtyFlags, is set to 1 on
 * construction and by invalidateAll, both of which then request a rebind, and executeBindings
 * resets it to 0.
 */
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
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the profile form layout. Each widget handed to ProfileFormBindingBase is read from the
 * bindings array at a fixed index taken from viewIndexById.
 */
public final class ProfileFormBinding extends ProfileFormBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Starts at -1, with all 64 bits set, but the constructor body overwrites it with 1.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is absent from the table; the constructor treats it as the root RelativeLayout.
        viewIndexById.put(R.id.root_layout_3, 1);
        viewIndexById.put(R.id.profile_form_view, 2);
        viewIndexById.put(R.id.progress_bar, 3);
        viewIndexById.put(R.id.cover_image, 4);
        viewIndexById.put(R.id.caption_text, 5);
        viewIndexById.put(R.id.summary_text, 6);
        viewIndexById.put(R.id.favorite_button, 7);
        viewIndexById.put(R.id.toolbar, 8);
        viewIndexById.put(R.id.back_button_2, 9);
        viewIndexById.put(R.id.profile_form_view_2, 10);
        viewIndexById.put(R.id.profile_form_view_3, 11);
        viewIndexById.put(R.id.scroll_view_2, 12);
        viewIndexById.put(R.id.info_layout, 13);
        viewIndexById.put(R.id.form_layout, 14);
        viewIndexById.put(R.id.profile_form_view_4, 15);
        viewIndexById.put(R.id.profile_form_view_5, 16);
        viewIndexById.put(R.id.phone_input, 17);
        viewIndexById.put(R.id.error_text, 18);
        viewIndexById.put(R.id.share_button, 19);
        viewIndexById.put(R.id.profile_form_view_6, 20);
        viewIndexById.put(R.id.animation_view, 21);
        viewIndexById.put(R.id.first_list, 22);
        viewIndexById.put(R.id.footer_layout_2, 23);
        viewIndexById.put(R.id.date_text, 24);
        viewIndexById.put(R.id.title_text_3, 25);
        viewIndexById.put(R.id.submit_button, 26);
        viewIndexById.put(R.id.content_layout, 27);
        viewIndexById.put(R.id.back_button_3, 28);
        viewIndexById.put(R.id.headline_text, 29);
        viewIndexById.put(R.id.body_text, 30);
        viewIndexById.put(R.id.third_list, 31);
        viewIndexById.put(R.id.second_list, 32);
        viewIndexById.put(R.id.fourth_list, 33);
        viewIndexById.put(R.id.bottom_layout, 34);
        viewIndexById.put(R.id.action_button_4, 35);
    }

    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty-six slots cover indexes 0 through 35. A slot whose id is not in the inflated view
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, viewIndexById));
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The lists arrive as first_list, second_list, third_list and fourth_list from slots 22,
        // 32, 31 and 33, and the fifth argument is slot 0, the root. Slots 2, 10, 11, 15, 16, 20,
        // 28 and 35 are mapped but not passed.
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
        // rootLayout is a base field, so the super call above must assign it first. Its tag is
        // cleared here, and setRootTag then stores this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Queues executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from variables, so executing only resets the flag.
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
        // Reports any variable index as accepted by returning true, but stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding pending under the instance lock, which hasPendingBindings also
                // takes.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so returning false tells the framework
        // that no rebind is needed.
        return false;
    }
}
