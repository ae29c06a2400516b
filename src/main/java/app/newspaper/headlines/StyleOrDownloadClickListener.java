/*
 * Click handler that navigates the home activity to the search screen with no arguments. It goes
 * through HomeActivity's companion, so it holds no reference to any view or fragment.
 */
package app.newspaper.headlines;

import android.os.Bundle;
import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.data.model.entity.content.Issue;
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle;
import com.zenmefen.edergi.data.model.enums.IssueGroupType;
import com.zenmefen.edergi.data.model.enums.PaperType;
import com.zenmefen.edergi.managers.ConnectionManager;
import com.zenmefen.edergi.managers.DownloadManager;
import com.zenmefen.edergi.ui.activity.HomeActivity;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment;

import app.issue.list.FavoriteIssueViewHolder;
import app.issue.list.StatusCallback;
import app.startup2.StartupHelper;

public final class StyleOrDownloadClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; the target must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int style;
    public final Object target;

    public StyleOrDownloadClickListener(Object target, int style) {
        this.style = style;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.style) {
            case 0:
                NewspapersFragment newspapersFragment = (NewspapersFragment) this.target;
                // The call is skipped when the carousel is already set, so the same style is not
                // applied twice.
                if (newspapersFragment.presentationStyle != CollectionPresentationStyle.Carousel) {
                    newspapersFragment.setPresentationStyle(CollectionPresentationStyle.Carousel);
                }
                break;
            default:
                ConnectionManager connMgr = ConnectionManager.INSTANCE;
                connMgr.fireConnectionEvent();
                // The connection event fires before the check in both the online and offline
                // cases.
                if (!connMgr.isConnectedToInternet()) {
                    FavoriteIssueViewHolder holder = (FavoriteIssueViewHolder) this.target;
                    Issue issue = holder.issue;
                    // A holder with no issue does nothing when offline.
                    if (issue != null) {
                        DownloadManager.INSTANCE.downloadStatus(issue.identifier(),
                                new StatusCallback(issue, 0));
                    }
                } else {
                    FavoriteIssueViewHolder holder = (FavoriteIssueViewHolder) this.target;
                    Bundle bundle = new Bundle();
                    String paperIdKey = StartupHelper.paperIdKey();
                    Issue issue = holder.issue;
                    // Online navigation still happens without an issue, but then the paper id and
                    // issue id are null in the bundle.
                    String paperId = issue != null ? issue.getPaperId() : null;
                    bundle.putString(paperIdKey, paperId);
                    // Group type and paper type are fixed to SuggestedForUser and Magazine and
                    // stored as the ints from getValue.
                    bundle.putInt(StartupHelper.groupTypeKey(),
                            IssueGroupType.SuggestedForUser.getValue());
                    bundle.putInt(StartupHelper.paperTypeKey(),
                            PaperType.Magazine.getValue());
                    String issueIdKey = StartupHelper.issueIdKey();
                    Issue issue2 = holder.issue;
                    String id = issue2 != null ? issue2.getId() : null;
                    bundle.putString(issueIdKey, id);
                    HomeActivity home = HomeActivity.instance;
                    // The keys come from StartupHelper, so the issue list screen must read its
                    // arguments with the same keys.
                    HomeActivity.Companion.navigateTo(R.id.issueListFragment, bundle);
                }
                break;
        }
    }
}
