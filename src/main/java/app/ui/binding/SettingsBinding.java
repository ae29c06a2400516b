package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.ui.widget.NonScrollableRecyclerView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Unlike the other bindings here, this one receives its views already found instead of reading
 * them from a views array.
 */
public final class SettingsBinding extends SettingsBindingBase {

    public long dirtyFlags;

    /**
     * Maps nine keys to slots 1 through 9. Each key must appear once, as put overwrites.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {

        idToIndex.put(2131428654, 1);
        idToIndex.put(2131427494, 2);
        idToIndex.put(2131428061, 3);
        idToIndex.put(2131428062, 4);
        idToIndex.put(2131428433, 5);
        idToIndex.put(2131428342, 6);
        idToIndex.put(2131428734, 7);
        idToIndex.put(2131428593, 8);
        idToIndex.put(2131428346, 9);
    }

    /**
     * dirtyFlags is not assigned here, so it keeps Java's default 0. e() reports false until
     * another write sets it.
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
