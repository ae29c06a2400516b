/*
 * Concrete binding for the search layout, with no variables and no expressions. The static table
 * gives each view id a slot from 1 to 24, and slot 0 is the root. The constructor forwards 19 of
 * those views to MainScreenBindingBase. The lifecycle methods only track a single pending flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. The flag is always read and written under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zenmefen.edergi.R;

/**
 * Binds search: the mapper maps its 25 slots and passes the 19 views this binding keeps.
 */
public final class MainScreenBinding extends MainScreenBindingBase {
    // View id -> index in the bindings array the mapper builds for this layout
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set by the mapper once the views are wired; executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        // Slots 1, 4, 9, 12, 15 and 19 have ids here but no constructor parameter, so those views
        // are looked up without being kept. Each id must stay unique, because a second put of the
        // same id replaces the first slot.
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.search_input_layout, 4);
        sViewsWithIds.put(R.id.search_input, 5);
        sViewsWithIds.put(R.id.tab_list, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.history_header, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.history_title, 12);
        sViewsWithIds.put(R.id.action_button, 13);
        sViewsWithIds.put(R.id.first_list, 14);
        sViewsWithIds.put(R.id.most_searched_title, 15);
        sViewsWithIds.put(R.id.third_list, 16);
        sViewsWithIds.put(R.id.second_list, 17);
        sViewsWithIds.put(R.id.footer_layout, 18);
        sViewsWithIds.put(R.id.results_container, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.first_tab, 21);
        sViewsWithIds.put(R.id.second_tab, 22);
        sViewsWithIds.put(R.id.pager, 23);
        sViewsWithIds.put(R.id.bottom_list, 24);
    }

    /**
     * The number at the end of each parameter name is its slot in sViewsWithIds, and rootLayout0
     * is the root at slot 0. The constructor only forwards the views and leaves dirtyFlags at its
     * default 0, so hasPendingBindings reports false until invalidateAll runs.
     */
    public MainScreenBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageButton backButton2,
            MaterialButton actionButton13,
            LinearLayout rootLayout0,
            LinearLayout container10,
            LinearLayout contentLayout11,
            RecyclerView firstList14,
            TextInputEditText searchInput5,
            RecyclerView secondList17,
            RecyclerView thirdList16,
            TextView emptyView7,
            ViewPager pager23,
            RecyclerView tabList6,
            NestedScrollView scrollView8,
            RelativeLayout footerLayout18,
            MaterialButton submitButton3,
            RecyclerView bottomList24,
            TabItem firstTab21,
            TabItem secondTab22,
            TabLayout tabLayout20) {
        super(bindingComponent, root, backButton2, actionButton13, rootLayout0, container10, contentLayout11, firstList14, searchInput5, secondList17, thirdList16, emptyView7, pager23, tabList6, scrollView8, footerLayout18, submitButton3, bottomList24, firstTab21, secondTab22, tabLayout20);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The lock is released before requestRebind, so
            // the rebind it schedules can take the lock in executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matters because Java does not promise that a plain read of a long is atomic
            // or visible across threads.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can ever ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Clearing the flag is all a rebind does.
            dirtyFlags = 0;
        }
    }
}
