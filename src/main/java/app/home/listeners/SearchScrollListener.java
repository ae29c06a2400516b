/*
 * Forwards every scroll change of the watched view to the SearchFragment and ignores the new and
 * old scroll offsets.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.ui.fragment.home.SearchFragment;

public final class SearchScrollListener implements View.OnScrollChangeListener {
    public final SearchFragment fragment;

    public SearchScrollListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        this.fragment.onResultsScrolled();
    }
}
