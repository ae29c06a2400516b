/*
 * Acts as a single callback type whose behaviour is chosen by kind. For kind 0, the value must be
 * a DownloadStatus and the target an Issue. A Downloaded status publishes the issue to
 * ReadingContext in reading mode, dated with the issue's date or the current time, and then opens
 * the reader fragment. Any other status shows a warning snackbar. Other kinds expect a Boolean
 * value and a SurveyPagerAdapter target, and call the adapter's repository callback with true when
 * that callback is set.
 */
package app.issue.list

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import reader.pager.SurveyPagerAdapter
import java.util.Date

// kind 0 opens a downloaded Issue for reading; any other kind notifies a SurveyPagerAdapter
class StatusCallback(val target: Any, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here.
                val status = value as DownloadStatus
                if (status is DownloadStatus.Downloaded) {
                    (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                    val issue = target as Issue
                    ReadingContext.publish(issue, ReaderMode.Reading, issue.date ?: Date())
                    HomeActivity.navigate(R.id.readerFragment, null)
                } else {
                    SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
                }
            }
            else -> {
                value as Boolean
                (target as SurveyPagerAdapter).repository?.invoke(true)
            }
        }
    }
}
