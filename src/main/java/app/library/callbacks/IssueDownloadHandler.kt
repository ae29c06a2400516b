/*
 * Reacts to the download result for one library issue. Once the issue is downloaded, it publishes
 * it to ReadingContext in Reading mode, makes the status bar transparent and opens the reader; any
 * other status shows a warning snackbar. The adapter row at position, not status, decides whether
 * an addition or the plain issue is published.
 */
package app.library.callbacks

import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import java.util.Date

class IssueDownloadHandler(private val fragment: LibraryFragment,
                           private val position: Int,
                           private val status: IssueLibraryStatus) : (DownloadStatus) -> Unit {

    override fun invoke(downloadStatus: DownloadStatus) {
        if (downloadStatus is DownloadStatus.Downloaded) {
            val adapter = fragment.adapter
            // A non-null additionId on the row sends control down the addition path, where an
            // IssueAddition is built from status with a null id or name turned into empty strings.
            val additionId = adapter.issues?.get(position)?.additionId
            if (additionId != null) {
                val addition = IssueAddition(
                        status.additionId.orEmpty(),
                        null,
                        status.issueDate,
                        status.poster,
                        status.issueId,
                        "",
                        status.paperId,
                        0,
                        null,
                        status.additionName.orEmpty())
                // The row's issue date is used, and a null issues list or null date falls back to
                // the current time.
                ReadingContext.publish(addition, ReaderMode.Reading, adapter.issues?.get(position)?.issueDate
                        ?: Date())
                (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                HomeActivity.navigator.navigateTo(R.id.readNav, null)
            } else {
                ReadingContext.publish(status, ReaderMode.Reading, adapter.issues?.get(position)?.issueDate
                        ?: Date())
                (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                HomeActivity.navigator.navigateTo(R.id.readNav, null)
            }
        } else SnackBarManager.show(R.color.snackbar_warning, StartupHelper.nq())
    }

}
