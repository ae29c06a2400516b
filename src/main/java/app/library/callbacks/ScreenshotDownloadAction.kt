/*
 * Handles a tap on a screenshot at a given position. It fires a connection event, refreshes the
 * picker's view tree, then asks DownloadManager for a download status. Offline, it asks about the
 * whole issue rebuilt from the screenshot's fields and passes a DownloadedScreenshotHandler;
 * online, it asks about the screenshot's own identifier and passes a ScreenshotOpenHandler.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment
import app.ui.binding.CarouselPickerBindingBase
import app.helpers.ViewTreeRefresher

class ScreenshotDownloadAction(
    private val fragment: ScreenshotsFragment,
    private val binding: CarouselPickerBindingBase,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        ConnectionManager.fireConnectionEvent()
        // A null screenshots list gives null here, but an out-of-range position throws.
        val screenshot = fragment.adapter.screenshots?.get(position)
        // The view tree is refreshed before the null checks, so it happens even when nothing is
        // opened.
        ViewTreeRefresher.refreshViewTree(binding.root)
        if (screenshot == null) {
            return
        }
        // A screenshot without an identifier stops here, whatever the connection state.
        val identifier = screenshot.identifier() ?: return
        if (!ConnectionManager.isConnectedToInternet()) {
            // A missing issueId becomes an empty string, and the fields the screenshot does not
            // carry get fixed values.
            val issue = Issue(
                screenshot.issueId ?: "",
                screenshot.paperId,
                screenshot.issueDate,
                "",
                0,
                null,
                null,
                null,
                null,
            )
            DownloadManager.downloadStatus(
                issue.identifier(),
                DownloadedScreenshotHandler(fragment, issue, screenshot),
            )
        } else {
            DownloadManager.downloadStatus(
                identifier,
                ScreenshotOpenHandler(fragment, screenshot, position),
            )
        }
    }
}
