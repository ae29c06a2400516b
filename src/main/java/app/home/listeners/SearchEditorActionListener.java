/*
 * Runs a search from the keyboard's search action while the container is hidden: the first tab is
 * selected and the SearchFragment updates its results.
 */
package app.home.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zenmefen.edergi.ui.fragment.home.SearchFragment;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.MainScreenBindingBase;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MainScreenBindingBase binding;
    public final SearchFragment fragment;

    public SearchEditorActionListener(MainScreenBindingBase mainScreenBindingBase, SearchFragment searchFragment) {
        this.binding = mainScreenBindingBase;
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME search action, 8 is View.GONE
        if (i == 3 && this.binding.container.getVisibility() == 8) {
            TabLayout tabLayout = this.binding.tabLayout;
            tabLayout.selectTab(tabLayout.getTabAt(0), true);
            this.fragment.updateResults();
        }
        // Every action id is reported as handled, so the editor's default handling never runs,
        // even when no search was started.
        return true;
    }
}
