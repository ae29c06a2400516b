/*
 * Handles the download status reported for a bookmarked issue. A Downloaded status passes the
 * issue to ContentAuthorizationManager.canRead, with a BookmarkRedirectHandler in Reading mode as
 * the follow-up. Every other status shows a warning snackbar instead.
 */
package app.library.callbacks

import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment

class BookmarkDownloadCallback(
    private val fragment: BookmarksFragment,
    private val issue: Issue,
    private val bookmark: BookmarkWrapper,
) : (DownloadStatus) -> Unit {
    override fun invoke(status: DownloadStatus) {
        val download = status is DownloadStatus.Downloaded
        if (download) {
            val redirectToOpener = BookmarkRedirectHandler(bookmark, issue, ReaderMode.Reading, fragment)
            ContentAuthorizationManager.canRead(issue, redirectToOpener)
        } else {
            // Any status that is not Downloaded lands here. The message text comes from
            // StartupHelper.nq().
            val unknownState = StartupHelper.nq()
            // First argument is a color resource id
            SnackBarManager.show(R.color.snackbar_warning, unknownState)
        }
    }
}
