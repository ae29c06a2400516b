/*
 * Opens a bookmark once its download status is known. A downloaded issue is fetched by id from the
 * content repository, and the result goes to a BookmarksResourceHandler wrapped in
 * MultiCaseAction. Otherwise the user is sent to the magazine screen with a bundle holding every
 * bookmarked issue id, the selected id and the Bookmarks group type.
 */
package app.library.callbacks

import android.os.Bundle
import app.callback.MultiCaseAction
import app.callbacks.BookmarkIssueIdMapper
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment

class BookmarkOpenCallback(
    private val fragment: BookmarksFragment,
    private val bookmark: BookmarkWrapper,
    private val position: Int,
) : (DownloadStatus) -> Unit {
    override fun invoke(status: DownloadStatus) {
        val downloaded = status is DownloadStatus.Downloaded
        if (downloaded) {
            val viewModel = fragment.getViewModel()
            // A bookmark with no issueId is requested with an empty string.
            val issueId = bookmark.issueId ?: ""
            viewModel.contentRepository.getIssue(
                issueId,
                MultiCaseAction(BookmarksResourceHandler(0, fragment, bookmark), 2)
            )
        } else {
            // Each item is mapped through BookmarkIssueIdMapper(1) and joined with the separator
            // from StartupHelper.v(). If the adapter has no item list, the joined value is null
            // and is stored as null.
            val joinedIds = fragment.adapter.items?.joinToString(
                separator = StartupHelper.v(),
                transform = BookmarkIssueIdMapper(1)
            )
            val bundle = Bundle()
            bundle.putString(StartupHelper.ops(), joinedIds)
            // position must lie inside the adapter's items, or get throws
            // IndexOutOfBoundsException.
            bundle.putString(StartupHelper.vzb(), fragment.adapter.items?.get(position)?.issueId)
            bundle.putInt(StartupHelper.ter(), IssueGroupType.Bookmarks.value)
            HomeActivity.navigateTo(R.id.magazineFragment, bundle)
        }
    }
}
