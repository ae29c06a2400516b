/*
 * Handles the results around opening a downloaded issue. Type 1 expects a DownloadStatus: on
 * Downloaded it prepares the foreground HomeActivity's status bar, publishes the target issue to
 * ReadingContext in reading mode and navigates to the reading route, and on any other status it
 * shows a warning snackbar. Type 0, like every type other than 1, forwards a Boolean to a lambda
 * target.
 */
package app.callbacks

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import java.util.Date

class DownloadCallback(private val target: Any, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
            }
            1 -> {
                when (p1 as DownloadStatus) {
                    is DownloadStatus.Downloaded -> {
                        (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                        // The issue's own date is published when present; a null date falls back
                        // to the current time.
                        ReadingContext.Companion.publish(
                            target as Issue,
                            ReaderMode.Reading,
                            (target).date ?: Date()
                        )
                        HomeActivity.navigateTo(R.id.READING_ROUTE, null)
                    }
                    else -> {
                        SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
                    }
                }
            }
            else -> {
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
            }
        }
    }
}
