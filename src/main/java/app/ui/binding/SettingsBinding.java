/*
 * Builds the binding from six views the caller already holds instead of mapping them by id,
 * passing them straight to SettingsBindingBase. The constructor leaves dirtyFlags at 0, so
 * hasPendingBindings is false until invalidateAll sets bit 0 and schedules a rebind.
 * executeBindings then clears the flag under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsBinding extends SettingsBindingBase {

    public long dirtyFlags;

    /**
     * Maps nine view ids to slots 1 to 9, leaving slot 0 for a root, in the same scheme as the
     * other bindings here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(R.id.root_layout_3, 1);
        idToIndex.put(R.id.back_button_2, 2);
        idToIndex.put(R.id.profile_form_view_2, 3);
        idToIndex.put(R.id.profile_form_view_3, 4);
        idToIndex.put(R.id.scroll_view, 5);
        idToIndex.put(R.id.first_list, 6);
        idToIndex.put(R.id.privacy_switch, 7);
        idToIndex.put(R.id.notification_switch, 8);
        idToIndex.put(R.id.fourth_list, 9);
    }

    /**
     * Arguments go through in order without any check. The two SwitchMaterial parameters are told
     * apart only by position: notificationSwitch comes first and privacySwitch second.
     */
    public SettingsBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatImageButton backButton, RelativeLayout headerLayout, RecyclerView itemList, NonScrollableRecyclerView scrollableList, SwitchMaterial notificationSwitch, SwitchMaterial privacySwitch) {
        super(component,
              view,
              backButton,
              headerLayout,
              itemList,
              scrollableList,
              notificationSwitch,
              privacySwitch);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }

    
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    
    }
    @Override
    public final boolean setVariable(int i1, Object object) {
        boolean result = true;

        return result;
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
