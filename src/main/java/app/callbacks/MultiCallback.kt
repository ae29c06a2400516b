/*
 * Combines several callbacks behind one type code: 0 and 2 forward a Boolean to a lambda target, 1
 * opens the target issue in the reader when the DownloadStatus is Downloaded and shows a warning
 * snackbar otherwise, and any other code hands a bookmark resource to the target
 * BookmarksFragment.
 */
package app.callbacks

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import java.util.Date

class MultiCallback(private val target: Any, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
            }
            1 -> {
                // Every status except Downloaded leads to the snackbar; a null argument fails the
                // cast before either branch runs.
                when (p1 as DownloadStatus) {
                    is DownloadStatus.Downloaded -> {
                        (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                        // If the issue has no date, the current time is published instead.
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
            2 -> {
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
            }
            else -> {
                (target as BookmarksFragment).applyBookmarks(p1 as Resource<List<Bookmark>>)
            }
        }
    }
}
