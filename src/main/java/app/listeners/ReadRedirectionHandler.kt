/*
 * Turns one callback argument into either a bookmark icon update or a read redirection, chosen by
 * kind, and casts both the target and the argument on every call. For a redirection, the first
 * case opens the view holder's addition in the reader by publishing it to ReadingContext and
 * navigating the main host through HomeActivity. The other handled cases hand an action on the
 * holder to its content layout. Opening the addition depends on its download state and on the
 * Wi-Fi-only setting.
 */
package app.listeners

import actions.AdditionPageAction
import actions.AdditionScreenAction
import app.issue.list.IssueViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import java.util.Date
import utils.ViewUtils

/**
 * kind 0 forwards a Boolean to an AddBookmarkDialog. Any other kind handles a ReadRedirection for an
 * IssueViewHolder.
 */
class ReadRedirectionHandler(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (target as AddBookmarkDialog).setBookmarkIcon(p1 as Boolean)
            }
            else -> {
                // The branch is picked by the enum's ordinal, so reordering the ReadRedirection
                // constants changes which branch runs.
                val redirection = p1 as ReadRedirection
                val detail = target as IssueViewHolder
                // 0 opens the addition in the reader, 1 and 2 post a redirect on the content layout
                when (redirection.ordinal) {
                    0 -> {
                        // When the view holder has no addition, redirection 0 does nothing at all.
                        detail.addition?.let { w ->
                            if (detail.downloadStatus == DownloadStatus.Downloaded) {
                                // Every opening path calls prepareNavigation before publish and
                                // navigateTo, and the foreground activity must be a HomeActivity
                                // or the cast throws.
                                val homeActivity = Emag.foregroundActivity as HomeActivity
                                homeActivity.prepareNavigation()
                                // A downloaded addition opens in Reading mode, and a missing date
                                // falls back to the current time.
                                ReadingContext.publish(w, ReaderMode.Reading, w.getDate() ?: Date())
                                HomeActivity.navigateTo(R.id.mainNavHostFragment, null)
                            } else {
                                // Comparing with true treats a null setting like false, so only an
                                // explicit true enforces the Wi-Fi check.
                                if (AppSettings.wifiDownloadOnly.data == true) {
                                    if (ConnectionManager.wifiEnabled()) {
                                        val homeActivity = Emag.foregroundActivity as HomeActivity
                                        homeActivity.prepareNavigation()
                                        ReadingContext.publish(w, ReaderMode.PartialReading, w.getDate() ?: Date())
                                        // Partial reading also records the page count in
                                        // ReadingContext, using 0 when the addition has none.
                                        ReadingContext.pageCount = w.getPageCount() ?: 0
                                        HomeActivity.navigateTo(R.id.mainNavHostFragment, null)
                                    } else {
                                        // Without Wi-Fi nothing is published or navigated, and the
                                        // user only gets a warning snackbar with the text from
                                        // StartupHelper.mw().
                                        SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.mw())
                                    }
                                } else {
                                    // With the Wi-Fi restriction off or unset, this opens the same
                                    // partial reading as the Wi-Fi case.
                                    val homeActivity = Emag.foregroundActivity as HomeActivity
                                    homeActivity.prepareNavigation()
                                    ReadingContext.publish(w, ReaderMode.PartialReading, w.getDate() ?: Date())
                                    ReadingContext.pageCount = w.getPageCount() ?: 0
                                    HomeActivity.navigateTo(R.id.mainNavHostFragment, null)
                                }
                            }
                        }
                    }
                    1 -> {
                        // Redirections 1 and 2 differ only in the action type built around the
                        // same holder, and both are passed to ViewUtils.afterLayout with
                        // contentLayout rather than run directly.
                        ViewUtils.afterLayout(detail.binding.contentLayout, AdditionPageAction(detail, 2))
                    }
                    2 -> {
                        ViewUtils.afterLayout(detail.binding.contentLayout, AdditionScreenAction(detail, 1))
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
