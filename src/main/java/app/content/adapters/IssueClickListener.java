/*
 * Opens the issue list screen for a tapped issue row, passing the group type, the paper id and the
 * issue id in a Bundle. It acts only when the holder has a bound position inside the adapter's
 * issues list, and it navigates through HomeActivity.Companion.navigate.
 */
package app.content.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.data.model.entity.content.Issue;
import com.zenmefen.edergi.data.model.enums.IssueGroupType;
import com.zenmefen.edergi.ui.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.startup2.StartupHelper;
import ui.collection.IssueViewHolder;

public final class IssueClickListener implements android.view.View.OnClickListener {
    public final IssueViewHolder holder;
    public final MagazineIssueAdapter adapter;

    public IssueClickListener(IssueViewHolder issueVH, MagazineIssueAdapter issueAdapter) {
        this.holder = issueVH;
        this.adapter = issueAdapter;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        // getBindingAdapterPosition returns -1 (NO_POSITION) when the holder is not bound to this
        // adapter, so such taps are ignored.
        if (viewHolder.getBindingAdapterPosition() >= 0) {
            int position = viewHolder.getBindingAdapterPosition();
            MagazineIssueAdapter issueAdapter = adapter;
            List issues = issueAdapter.issues;
            // A null issues list counts as size 0, so every tap is ignored until issues is set.
            if (position < (issues != null ? issues.size() : 0)) {
                ArrayList issueList = issueAdapter.issues;
                if (issueList != null) {
                    Issue issue = (Issue) CollectionsKt.getOrNull(issueList, viewHolder.getBindingAdapterPosition());
                    if (issue != null) {
                        Bundle bundle = new Bundle();
                        // The group type is fixed to IssueGroupType.Related's value for every tap
                        // handled here.
                        bundle.putInt(StartupHelper.groupTypeKey(), IssueGroupType.Related.getValue());
                        bundle.putString(StartupHelper.paperIdKey(), issue.getPaperId());
                        String issueIdKey = StartupHelper.issueIdKey();
                        ArrayList currentIssues = issueAdapter.issues;
                        Issue currentIssue;
                        String issueId;
                        // The issue is looked up again at the current binding position, and a null
                        // result stores a null id under the key.
                        if (currentIssues != null && (currentIssue = (Issue) CollectionsKt.getOrNull(currentIssues, viewHolder.getBindingAdapterPosition())) != null) {
                            issueId = currentIssue.getId();
                        } else {
                            issueId = null;
                        }
                        bundle.putString(issueIdKey, issueId);
                        HomeActivity instance = HomeActivity.instance;
                        // The destination is fixed to issueListFragment, and the bundle is the
                        // only data passed to it.
                        HomeActivity.Companion.navigate(R.id.issueListFragment, bundle);
                    }
                }
            }
        }
    }
}
