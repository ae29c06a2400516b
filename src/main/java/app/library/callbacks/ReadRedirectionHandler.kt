/*
 * Acts on the outcome of a read-authorization check for a screenshot. Only ReadRedirection.Ok does
 * anything, and only when an issue is present. SignUp, Subscribe and Cancel are ignored.
 */
package app.library.callbacks

import android.os.Bundle
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.ui.activity.HomeActivity
import java.util.Date

internal class ReadRedirectionHandler(private val issue: Issue?, private val screenshot: Screenshot) : Function1<ReadRedirection, Unit> {
    override fun invoke(redirection: ReadRedirection) {
        when (redirection) {
            ReadRedirection.Ok -> {
                if (issue != null) {
                    // A screenshot that carries an additionId opens a synthetic IssueAddition
                    // built from the screenshot's fields. Otherwise the issue itself is opened.
                    // Both paths then fill ReadingContext, put the screenshot's page into the
                    // arguments and navigate to the reader.
                    if (screenshot.additionId != null) {
                        // A screenshot of an issue addition opens the addition in the reader
                        val addition = IssueAddition(
                            screenshot.additionId ?: "",
                            null,
                            screenshot.issueDate,
                            null,
                            screenshot.issueId,
                            "",
                            screenshot.paperId,
                            0,
                            screenshot.pageCount,
                            null
                        )
                        val publishedAt = screenshot.issueDate
                        // When the screenshot has no issue date, the current time is used instead.
                        ReadingContext.publish(addition, ReaderMode.Reading, publishedAt ?: Date())
                        // A missing page count is passed as 0.
                        ReadingContext.setPageCount(addition.pageCount ?: 0)
                        val arguments = Bundle()
                        arguments.putInt(StartupHelper.zsy(), screenshot.page)
                        (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                        HomeActivity.navigateTo(
                            R.id.readerFragment,
                            arguments
                        )
                    } else {
                        val publishedAt = screenshot.issueDate
                        ReadingContext.publish(issue, ReaderMode.Reading, publishedAt ?: Date())
                        ReadingContext.setPageCount(issue.pageCount ?: 0)
                        val arguments = Bundle()
                        arguments.putInt(StartupHelper.zsy(), screenshot.page)
                        (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                        HomeActivity.navigateTo(
                            R.id.readerFragment,
                            arguments
                        )
                    }
                }
            }

            ReadRedirection.SignUp -> {

            }

            ReadRedirection.Subscribe -> {

            }

            ReadRedirection.Cancel -> {

            }
        }
    }

}
