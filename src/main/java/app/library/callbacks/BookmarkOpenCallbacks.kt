package app.library.callbacks

import android.os.Bundle
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import java.util.Date

/**
 * Opens a bookmarked issue in the reader (its pages and bookmarks come with the readable), on its
 * highest bookmarked page as the issue page's reader button does.
 */
private fun openBookmark(wrapper: BookmarkWrapper) {
    (Emag.foregroundActivity as HomeActivity).prepareNavigation()
    ReadingContext.publish(wrapper, ReaderMode.Reading, wrapper.issueDate ?: Date())
    val arguments = Bundle().apply { wrapper.bookmarks.maxOfOrNull { it.index }?.let { putInt("targetPage", it) } }
    HomeActivity.navigateTo(R.id.action_to_magazineReadingFragment, arguments)
}

/**
 * Offline tap on a bookmark: the issue's stored copy opens in the reader; without one only a
 * snackbar tells that it is not downloaded.
 */
class ScrollToIssueRunnable(
    private val fragment: BookmarksFragment,
    private val issue: Issue,
    private val wrapper: BookmarkWrapper,
) : (DownloadStatus) -> Unit {
    override fun invoke(status: DownloadStatus) {
        if (status is DownloadStatus.Downloaded) openBookmark(wrapper)
        else SnackBarManager.show(R.color.snackbar_warning, StartupHelper.nq())
    }
}

/**
 * Online tap on a bookmark: a downloaded issue opens in the reader, any other goes to the issue's
 * page, with the shown bookmarks' issues as the list to page through.
 */
class DownloadStatusCallback(
    private val fragment: BookmarksFragment,
    private val wrapper: BookmarkWrapper,
    private val position: Int,
) : (DownloadStatus) -> Unit {
    override fun invoke(status: DownloadStatus) {
        if (status is DownloadStatus.Downloaded) {
            openBookmark(wrapper)
            return
        }
        val bundle = Bundle()
        bundle.putString(StartupHelper.ops(), fragment.adapter.bookmarks?.joinToString(StartupHelper.v()) { it.issueId ?: "" })
        bundle.putString(StartupHelper.vzb(), wrapper.issueId)
        bundle.putInt(StartupHelper.ter(), IssueGroupType.Bookmarks.value)
        HomeActivity.navigateTo(R.id.magazineFragment, bundle)
    }
}
