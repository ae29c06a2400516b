/*
 * Click handler for reading the issue shown in the headlines view pager. It takes the fragment's
 * loaded issues and picks the one at the pager's current position. It then fires a connection
 * event and asks the content authorization manager whether the issue can be read, passing a
 * RedirectionAction that carries the issue and the fragment.
 */
package app.newspaper.headlines;

import android.view.View;

import com.zenmefen.edergi.data.common.Resource;
import com.zenmefen.edergi.data.model.entity.content.Issue;
import com.zenmefen.edergi.managers.ConnectionManager;
import com.zenmefen.edergi.managers.ContentAuthorizationManager;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment;

import java.util.List;

import app.callback.RedirectionAction;
import app.ui.binding.ReaderBaseBinding;

public final class IssueReadClickListener implements android.view.View.OnClickListener {
    public final NewspaperHeadlinesFragment fragment;
    public final ReaderBaseBinding binding;

    public IssueReadClickListener(NewspaperHeadlinesFragment f, ReaderBaseBinding b) {
        this.fragment = f;
        this.binding = b;
    }

    @Override
    public final void onClick(View view) {
        Resource resource = this.fragment.issuesResource;
        if (resource != null) {
            // Nothing happens while the issues resource or its data is still null.
            List<Issue> issues = (List<Issue>) resource.getData();
            if (issues != null) {
                // The pager position indexes the issue list directly, so pager pages must match
                // the list one to one; position 2, for example, reads the third issue.
                Issue issue = issues.get(this.binding.viewPager.getCurrentItem());
                if (issue != null) {
                    ConnectionManager.INSTANCE.fireConnectionEvent();
                    ContentAuthorizationManager.INSTANCE.canRead(issue, new RedirectionAction(1, issue, fragment));
                }
            }
        }
    }
}
