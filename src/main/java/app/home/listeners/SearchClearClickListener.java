/*
 * Clears the search repository held by the SearchFragment's view model and then refreshes its
 * papers, so the refresh runs against the emptied repository.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.ui.fragment.home.SearchFragment;

import app.content.ui.SearchViewModel;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchClearClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchViewModel viewModel = this.fragment.getViewModel();
        viewModel.getSearchRepository().clear();
        viewModel.refreshPapers();
    }
}
