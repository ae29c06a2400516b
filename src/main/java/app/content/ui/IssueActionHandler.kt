/*
 * Carries out issue, screenshot and sort actions for one callback argument, with kind choosing the
 * branch and the casts of target and p1. A downloaded issue opens in full reading mode, and
 * otherwise connection checks choose between a warning snackbar and a partial reading. Each
 * opening sets the reading context before navigating home.
 */
package app.content.ui

import account.viewmodel.ScreenshotDateComparator
import account.viewmodel.ScreenshotViewModel
import app.ui.callbacks.ListResultObserver
import app.ui.sort2.IssueFavoriteSortDialogFragment
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import java.util.Date

class IssueActionHandler(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            (target as ListResultObserver).invoke(p1 as List<*>)
            Unit
        }
        // Screenshots are sorted by ScreenshotDateComparator before being posted as a success, so
        // observers get the sorted copy.
        1 -> {
            (target as ScreenshotViewModel).screenshots.postValue(Resource.success((p1 as List<com.zenmefen.edergi.data.model.entity.account.Screenshot>).sortedWith(ScreenshotDateComparator())))
            Unit
        }
        2 -> {
            val status = p1 as DownloadStatus
            val issue = target as Issue
            if (status is DownloadStatus.Downloaded) {
                val companion = ReadingContext.Companion
                // An issue with no date is published with the current time.
                companion.publish(issue, ReaderMode.Reading, issue.date ?: Date())
                HomeActivity.navigateTo(R.id.menu_bottombar_home_ng_1, null)
            } else {
                // Not downloaded yet: open a partial reading only when a usable connection is available
                val manager = ConnectionManager
                // The connection event is fired before the checks below read the wifi and internet
                // state.
                manager.fireConnectionEvent()
                // Example: with the wifi-only setting true and wifi off, this warning shows even
                // when mobile data is connected, and a null setting counts as false.
                if (AppSettings.wifiDownloadOnly.data == true && !manager.wifiEnabled()) {
                    SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.mw())
                } else if (!manager.isConnectedToInternet()) {
                    SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
                } else {
                    val companion = ReadingContext.Companion
                    companion.publish(issue, ReaderMode.PartialReading, issue.date ?: Date())
                    // A missing page count is stored as 0.
                    companion.pageCount = issue.pageCount ?: 0
                    HomeActivity.navigateTo(R.id.menu_bottombar_home_ng_1, null)
                }
            }
            Unit
        }
        else -> {
            val type = p1 as IssueFavoriteSortType
            // Without a sort listener the selection is neither stored nor passed on.
            val callback = (target as IssueFavoriteSortDialogFragment).sortListener
            if (callback != null) {
                IssueFavoriteSortType.selectedPosition = type.value
                callback.invoke(type)
            }
            Unit
        }
    }
}
