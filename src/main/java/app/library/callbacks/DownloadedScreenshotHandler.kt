/*
 * Receives the download status for a screenshot's issue. A finished download hands the issue to
 * ContentAuthorizationManager.canRead, with a ReadRedirectionHandler that opens the screenshot's
 * page once reading is allowed. Any other status shows a warning snackbar with the text from
 * StartupHelper.nq().
 */
package app.library.callbacks

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment
import app.startup2.StartupHelper

internal class DownloadedScreenshotHandler(
    private val  screenshotsFragment: ScreenshotsFragment, private val issue: Issue, private val screenshot: Screenshot
) : Function1<DownloadStatus, Unit> {
    override fun invoke(p1: DownloadStatus) {
        if (p1 is DownloadStatus.Downloaded) {
            ContentAuthorizationManager.canRead(issue, ReadRedirectionHandler(issue,screenshot))
        } else {
            SnackBarManager.show(R.color.snackbar_warning, StartupHelper.nq())
        }
    }
}
