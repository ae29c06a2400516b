/*
 * Handles two kinds of click, chosen by kind, with target and argument cast in each branch. Kind 0
 * resumes an issue download for an IssuesFragment and shows the issue as downloading. Any other
 * kind passes a string to LayerTransitionController.handleAction.
 */
package app.home.listeners;

import android.view.View;

import com.zenmefen.edergi.data.model.entity.content.Issue;
import com.zenmefen.edergi.data.model.enums.DownloadStatus;
import com.zenmefen.edergi.managers.DownloadManager;
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment;

import app.ui.binding.PageDetailBaseBinding;

import peltedor.ui.LayerTransitionController;

public final class IssueClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IssueClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IssuesFragment issuesFragment = (IssuesFragment) this.target;
                PageDetailBaseBinding pageDetailBaseBinding = (PageDetailBaseBinding) this.argument;
                Issue issue = issuesFragment.issue;
                if (issue != null) {
                    // With no issue the download is not resumed, but the status and the listeners
                    // are still updated.
                    DownloadManager.INSTANCE.resumeDownload(issue.identifier());
                }
                // The status starts from the progress bar's current value, so the shown progress
                // continues from where it stopped instead of resetting.
                issuesFragment.updateDownloadStatus(new DownloadStatus.Downloading(pageDetailBaseBinding.progressBar.getProgress()));
                issuesFragment.registerDownloadListeners();
                return;
            default:
                String text = (String) this.argument;
                LayerTransitionController.handleAction((LayerTransitionController) this.target, text);
                return;
        }
    }
}
