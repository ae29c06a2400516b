/*
 * Binds a tabbed layout with a ViewPager and two TabItems. mapBindings fills seven slots: four
 * reach TabPagerBaseBinding, two are only type-checked, and the ConstraintLayout root has its tag
 * cleared. The constructor leaves a rebind pending, which executeBindings settles by resetting
 * mDirtyFlags to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenmefen.edergi.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding extends TabPagerBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_image, 1);
        sViewsWithIds.put(R.id.profile_tab_text, 2);
        sViewsWithIds.put(R.id.notification_tab_text, 3);
        sViewsWithIds.put(R.id.first_tab_item, 4);
        sViewsWithIds.put(R.id.second_tab_item, 5);
        sViewsWithIds.put(R.id.my_pager, 6);
    }

    public TabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: my_pager at 6 is the highest id index, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tabLayout receives slot 3, the notification_tab_text view, so that view must be a
        // TabLayout or construction throws ClassCastException.
        super(bindingComponent, root, (ViewPager) bindings[6], (TabItem) bindings[4], (TabItem) bindings[5],
                (TabLayout) bindings[3]);
        // views without a field, cast only to check their type
        ImageView headerImage = (ImageView) bindings[1];
        LinearLayout tabTextLayout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Runs after the mDirtyFlags initializer and replaces its all-bits-set value with
                // 1.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind here.
        return false;
    }
}
