package app.dispatching

import app.library.IssueLibraryListViewHolder
import com.zenmefen.edergi.data.model.enums.DownloadStatus

/**
 * A stored download's status for a library grid cell (kind 1), read while offline: a downloaded
 * issue keeps its panel opaque and clickable, any other is dimmed to 20% and not clickable.
 */
class DispatchingStatusCallback(private val target: Any, private val kind: Int) : (DownloadStatus) -> Unit {
    override fun invoke(status: DownloadStatus) {
        if (kind != 1) return
        val holder = target as IssueLibraryListViewHolder
        val downloaded = status is DownloadStatus.Downloaded
        holder.binding.panelRight.alpha = if (downloaded) 1f else 0.2f
        holder.binding.panelRight.isClickable = downloaded
    }
}
