/*
 * Binds a layout of seventeen views under a RelativeLayout root onto CheckableRowBaseBinding.
 * mapBindings fills the slots from the root and sixteen ids. The private constructor passes nine
 * views to the superclass in its parameter order, then casts all sixteen id slots again as locals,
 * so any change to a view type fails during construction. Finally it tags the root and requests a
 * rebind that only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zenmefen.edergi.R;

public final class SettingsBindingImpl extends CheckableRowBaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The -1 initializer runs once the superclass constructor returns, marking every bit. The
     * constructor body then replaces it with the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id has a distinct index from 1 to 16, and the casts below depend on these numbers.
        VIEWS_WITH_IDS.put(R.id.root_layout_3, 1);
        VIEWS_WITH_IDS.put(R.id.back_button_2, 2);
        VIEWS_WITH_IDS.put(R.id.scroll_view_3, 3);
        VIEWS_WITH_IDS.put(R.id.tabs_container, 4);
        VIEWS_WITH_IDS.put(R.id.article_image, 5);
        VIEWS_WITH_IDS.put(R.id.header_layout, 6);
        VIEWS_WITH_IDS.put(R.id.badge_text, 7);
        VIEWS_WITH_IDS.put(R.id.subtitle_text_2, 8);
        VIEWS_WITH_IDS.put(R.id.container_layout, 9);
        VIEWS_WITH_IDS.put(R.id.check_box, 10);
        VIEWS_WITH_IDS.put(R.id.primary_button_2, 11);
        VIEWS_WITH_IDS.put(R.id.settings_linear_layout, 12);
        VIEWS_WITH_IDS.put(R.id.settings_check_box, 13);
        VIEWS_WITH_IDS.put(R.id.settings_material_button, 14);
        VIEWS_WITH_IDS.put(R.id.content_home_view_2, 15);
        VIEWS_WITH_IDS.put(R.id.settings_material_button_2, 16);
    }

    public SettingsBindingImpl(DataBindingComponent component, View view) {
        // Seventeen slots: index 0 for the root and 1 to 16 from VIEWS_WITH_IDS, so adding an id
        // means raising this count.
        this(component, view, mapBindings(component, view, 17, null, VIEWS_WITH_IDS));
    }

    private SettingsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // In superclass order: primary_button_2 (11), check_box (10), back_button_2 (2),
        // subtitle_text_2 (8), settings_material_button (14), settings_check_box (13),
        // settings_material_button_2 (16), article_image (5) and badge_text (7).
        super(component, view,
                (MaterialButton) bindings[11],
                (CheckBox) bindings[10],
                (AppCompatImageButton) bindings[2],
                (AppCompatTextView) bindings[8],
                (MaterialButton) bindings[14],
                (CheckBox) bindings[13],
                (MaterialButton) bindings[16],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[7]);
        // Views without a field are still cast, which checks their types.
        MaterialButton firstButton = (MaterialButton) bindings[11];
        CheckBox firstCheckBox = (CheckBox) bindings[10];
        // Slots 9, 4, 6, 15, 12, 3 and 1 appear only among these locals. The rest repeat the casts
        // already made for the superclass.
        LinearLayout firstRow = (LinearLayout) bindings[9];
        AppCompatImageButton imageButton = (AppCompatImageButton) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        AppCompatTextView firstText = (AppCompatTextView) bindings[8];
        RelativeLayout firstPanel = (RelativeLayout) bindings[6];
        RelativeLayout secondPanel = (RelativeLayout) bindings[15];
        MaterialButton secondButton = (MaterialButton) bindings[14];
        CheckBox secondCheckBox = (CheckBox) bindings[13];
        LinearLayout secondRow = (LinearLayout) bindings[12];
        MaterialButton thirdButton = (MaterialButton) bindings[16];
        NestedScrollView scrollView = (NestedScrollView) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[5];
        AppCompatTextView secondText = (AppCompatTextView) bindings[7];
        RelativeLayout thirdPanel = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The tag on slot 0 is cleared just before the binding registers itself on the same root.
        setRootTag(view);
        synchronized (this) {
            // Setting 0x1 under the lock leaves one pending bit for the requested pass.
            dirtyFlags = 0x1L;
        }
        // The scheduled pass reaches executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that guards every write, so it sees the latest flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is accepted and the value is dropped, so variables never reach the views.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reassigns the single bit before requesting the pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
