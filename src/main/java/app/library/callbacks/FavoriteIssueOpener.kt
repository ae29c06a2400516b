/*
 * Handles a favorite's download status: when it is Downloaded, publishes the favorite, or an
 * addition built from it, to the reading context in reading mode and navigates to the reader, and
 * otherwise shows a warning snackbar.
 */
package app.library.callbacks

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.poster
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import app.startup2.StartupHelper
import java.util.Date

// Opens a favorite (or its addition) in the reader once it is downloaded.
class FavoriteIssueOpener(
    val favorite: IssueFavorite,
    val fragment: FavoritesFragment,
    val position: Int,
) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        val status = result as DownloadStatus
        if (status is DownloadStatus.Downloaded) {
            // A non-null addition id means the favorite points at an addition, so an IssueAddition
            // is assembled from the favorite's fields, with an empty string when the addition name
            // is null.
            if (favorite.additionId != null) {
                val addition = IssueAddition(favorite.additionId, null, favorite.issueDate, favorite.poster, favorite.issueId, "", favorite.paperId, 0, null, favorite.additionName ?: "")
                (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                // The reading date comes from the adapter's list at position, not from the
                // favorite itself, and falls back to now when the list or that entry's date is
                // null; an out-of-range position throws.
                ReadingContext.Companion.publish(addition, ReaderMode.Reading, fragment.favoritesAdapter.favorites?.get(position)?.issueDate ?: Date())
                HomeActivity.navigator.navigateTo(R.id.readerFragment, null)
            } else {
                (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                ReadingContext.Companion.publish(favorite, ReaderMode.Reading, fragment.favoritesAdapter.favorites?.get(position)?.issueDate ?: Date())
                HomeActivity.navigator.navigateTo(R.id.readerFragment, null)
            }
        } else {
            SnackBarManager.show(R.color.snackbar_warning, StartupHelper.notDownloadedSnackText())
        }
    }
}
