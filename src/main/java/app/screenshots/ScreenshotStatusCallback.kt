package app.screenshots

import app.library.ScreenshotListViewHolder
import com.zenmefen.edergi.data.model.enums.DownloadStatus

/**
 * Download-status answer for a grid screenshot cell while offline (kind 3): the cell's side panel
 * is usable only when its issue is downloaded, and dimmed to 20% otherwise.
 */
class ScreenshotStatusCallback(private val holder: ScreenshotListViewHolder, private val kind: Int) : (DownloadStatus) -> Unit {
    override fun invoke(status: DownloadStatus) {
        when (kind) {
            3 -> {
                val downloaded = status is DownloadStatus.Downloaded
                holder.binding.sidePanel.alpha = if (downloaded) 1f else 0.2f
                holder.binding.sidePanel.isClickable = downloaded
            }
        }
    }
}
