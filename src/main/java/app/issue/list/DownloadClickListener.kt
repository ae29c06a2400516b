/*
 * Routes a tap on an issue row's download button based on the holder's current DownloadStatus. A
 * new issue is first checked against the wifi-only setting and is then passed to
 * ContentAuthorizationManager with a ReadRedirectionHandler for the holder. An active or paused
 * download is toggled through DownloadManager, and the holder's status is updated to match. A
 * finished download opens the reader. The listener keeps no state of its own and reads
 * holder.downloadStatus on every click.
 */
package app.issue.list

import android.view.View
import app.listeners.ReadRedirectionHandler
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import java.util.Date

class DownloadClickListener(val holder: IssueViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        when (holder.downloadStatus) {
            is DownloadStatus.None -> {
                // When the wifi-only setting is on and wifi is off, only a warning snackbar
                // appears and no authorization check starts.
                if (AppSettings.wifiDownloadOnly.data == true && !ConnectionManager.wifiEnabled()) {
                    SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.mw())
                } else {
                    ContentAuthorizationManager.canRead(
                        holder.issue,
                        ReadRedirectionHandler(holder, 1)
                    )
                }
            }
            is DownloadStatus.Paused -> {
                // With no issueAddition there is no identifier to act on, so the tap does nothing.
                holder.issueAddition?.let { addition ->
                    DownloadManager.resumeDownload(addition.identifier())
                    val s = holder.downloadStatus as DownloadStatus.Paused
                    // Progress carries over between states: Paused(40) becomes Downloading(40),
                    // and a tap on that row turns it back into Paused(40).
                    holder.updateStatus(DownloadStatus.Downloading(s.progress))
                }
            }
            is DownloadStatus.Downloading -> {
                holder.issueAddition?.let { addition ->
                    DownloadManager.pauseDownload(addition.identifier())
                    val s = holder.downloadStatus as DownloadStatus.Downloading
                    holder.updateStatus(DownloadStatus.Paused(s.progress))
                }
            }
            is DownloadStatus.Downloaded -> {
                holder.issueAddition?.let { addition ->
                    (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                    // The date falls back to the current time when the addition has none, and
                    // publishing happens before navigate.
                    ReadingContext.publish(addition, ReaderMode.Reading, addition.date ?: Date())
                    HomeActivity.navigate(R.id.readerFragment, null)
                }
            }
            else -> {}
        }
    }
}
