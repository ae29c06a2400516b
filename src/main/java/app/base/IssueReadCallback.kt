/*
 * Handles either a download status or a read-redirection result, chosen by viewVisibilityId. Code
 * 0 treats bindingContext as an IssueAddition. A downloaded issue is published to ReadingContext
 * in Reading mode. Any other status opens the issue in PartialReading mode with its page count,
 * unless the Wi-Fi-only setting blocks it. Both paths navigate to the PDF fragment. Any other code
 * shows or hides the zoom button on a page detail binding.
 */
package app.base

import android.view.View
import app.ui.binding.PageDetailBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import java.util.Date

class IssueReadCallback(val bindingContext: Any, val viewVisibilityId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (viewVisibilityId) {
            0 -> {
                (p1 as DownloadStatus).let { downloadStatus ->
                    val addition = bindingContext as IssueAddition
                    if (downloadStatus is DownloadStatus.Downloaded) {
                        // When the issue has no date, the current time is used.
                        ReadingContext.publish(addition, ReaderMode.Reading, addition.date ?: Date())
                        HomeActivity.NavigationHelper.navigateTo(R.id.pdfFragment, null)
                    } else {
                        // Check Downloads Over Wifi Only status
                        val wifiDownloadOnly = AppSettings.wifiDownloadOnly
                        // Blocks only when the setting is exactly true, so a null value counts as
                        // off. For example, with the setting true and no Wi-Fi, the error snackbar
                        // is shown and the method returns before the reader is prepared or
                        // navigation happens.
                        if (wifiDownloadOnly.data == true && !ConnectionManager.wifiEnabled()) {
                            SnackBarManager.show(R.color.error_snack_color, app.startup2.StartupHelper.mw()); return Unit
                        }

                        (Emag.foregroundActivity as HomeActivity).prepareReader()
                        // publish issue on reader
                        ReadingContext.publish(addition, ReaderMode.PartialReading, addition.date ?: Date())
                        // A missing page count is stored as 0.
                        ReadingContext.setPageCount(addition.pageCount ?: 0)
                        HomeActivity.NavigationHelper.navigateTo(R.id.pdfFragment, null)
                    }
                }
            }
            else -> {
                (p1 as ReadRedirection).let {
                    val binding = bindingContext as PageDetailBaseBinding
                    if (it == ReadRedirection.Ok)
                        binding.zoomInButton.visibility = View.GONE
                    else
                        binding.zoomInButton.visibility = View.VISIBLE
                }
            }
        }
        return Unit
    }

}
