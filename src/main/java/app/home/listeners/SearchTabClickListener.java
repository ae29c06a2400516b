/*
 * Selects the first tab and refreshes the SearchFragment's results on click, but only while the
 * binding's container is hidden. It uses the same condition and steps as the editor action
 * listener.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.ui.fragment.home.SearchFragment;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.MainScreenBindingBase;

public final class SearchTabClickListener implements View.OnClickListener {
    public final MainScreenBindingBase binding;
    public final SearchFragment fragment;

    public SearchTabClickListener(MainScreenBindingBase mainScreenBindingBase, SearchFragment searchFragment) {
        this.binding = mainScreenBindingBase;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        // 8 is View.GONE. While the container is visible or invisible, the click does nothing.
        if (this.binding.container.getVisibility() == 8) {
            TabLayout tabLayout = this.binding.tabLayout;
            tabLayout.selectTab(tabLayout.getTabAt(0), true);
            this.fragment.updateResults();
        }
    }
}
