/*
 * Reacts to position changes in the issues pager. A newly selected position updates the
 * IssuesFragment and registers its download listeners again. For the Favorites, Bookmarks,
 * ScreenShots and Downloads groups, it also asks the view model for more items near the end of the
 * list.
 */
package app.home.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.data.model.enums.IssueGroupType;
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import app.ui.binding.PageDetailBaseBinding;

public final class IssuesScrollListener implements DiscreteScrollView.b_2 {
    public final IssuesFragment fragment;
    public final PageDetailBaseBinding binding;

    public IssuesScrollListener(IssuesFragment issuesFragment, PageDetailBaseBinding pageDetailBaseBinding) {
        this.fragment = issuesFragment;
        this.binding = pageDetailBaseBinding;
    }

    @Override
    public final void a(int i) {
        IssuesFragment issuesFragment = this.fragment;
        if (issuesFragment.selectedIndex != i) {
            issuesFragment.onItemSelected(i);
            issuesFragment.registerDownloadListeners();
            IssueGroupType issueGroupType = issuesFragment.groupType;
            if (issueGroupType == IssueGroupType.Favorites || issueGroupType == IssueGroupType.Bookmarks || issueGroupType == IssueGroupType.ScreenShots || issueGroupType == IssueGroupType.Downloads) {
                int i2;
                // A missing adapter counts as zero items, and zero items keep loadMore from
                // running.
                RecyclerView.Adapter<?> adapter = this.binding.pagerView.getAdapter();
                if (adapter != null) {
                    i2 = adapter.getItemCount();
                } else {
                    i2 = 0;
                }
                // Close to the end of the paged list: ask for more items
                if (i2 > 0 && i >= i2 - 3) {
                    // With 10 items, positions 7, 8 and 9 trigger loadMore, and every later change
                    // within that range triggers it again.
                    issuesFragment.getViewModel().loadMore();
                }
            }
        }
    }
}
