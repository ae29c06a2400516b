/*
 * Finishes the offline download check started by ClickHandler. A Downloaded status opens the issue
 * in the magazine reader; any other status shows a warning snackbar.
 */
package ui.collection2

import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import java.util.Date

class DownloadStatusCallback(
    val issue: Issue,
    val holder: IssueFavoriteViewHolder
) : (DownloadStatus) -> Unit {

    override operator fun invoke(status: DownloadStatus) {
        if (status is DownloadStatus.Downloaded) {
            // Expects the foreground activity to be a HomeActivity; anything else throws
            // ClassCastException.
            val activity = (com.zenmefen.edergi.application.Emag.foregroundActivity as HomeActivity)
            activity.prepareNavigation()
            // Falls back to the current time when the paper has no latest issue date.
            val publishedDate = holder.issuePaper?.latestIssueDate ?: Date()
            // The issue is published in reading mode before the navigation call below.
            ReadingContext.Companion.publish(issue, ReaderMode.Reading, publishedDate)
            HomeActivity.navigateTo(R.id.action_to_magazineReadingFragment, null)
        } else {
            SnackBarManager.show(R.color.snackbar_warning, StartupHelper.nq())
        }
    }
}
