/*
 * Only an Ok redirection has an effect; the others return without action. On Ok it publishes
 * either a rebuilt IssueAddition or the wrapper itself to ReadingContext, together with a page
 * count. It then finds the matching wrapper in the fragment and switches the status bar. Last, it
 * navigates to the reader with a bundle that holds the highest bookmarked page index, if there is
 * one.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.poster
import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import app.startup2.StartupHelper
import java.util.Date

/**
 * Opens the reader for a bookmarked issue or addition and starts it at the
 * highest bookmarked page of that issue.
 */
class BookmarkRedirectHandler(
    private val bookmarkWrapper: BookmarkWrapper,
    private val issue: Issue?,
    private val readerMode: ReaderMode,
    private val fragment: BookmarksFragment,
) : (ReadRedirection) -> Unit {

    override fun invoke(redirection: ReadRedirection) {
        when (redirection) {
            ReadRedirection.Cancel -> Unit
            ReadRedirection.Ok -> {
                val wrapper = bookmarkWrapper
                // A non-null additionId marks the bookmark as an addition. Its page count comes
                // from the issue's addition with the same id, and it falls back to 0 when the
                // issue is null or has no such addition.
                if (wrapper.additionId != null) {
                    val addition = IssueAddition(
                        wrapper.additionId ?: "",
                        null,
                        wrapper.issueDate,
                        wrapper.poster,
                        wrapper.issueId,
                        "",
                        wrapper.paperId,
                        0,
                        issue?.additions?.firstOrNull {
                            it.additionId == wrapper.additionId
                        }?.pageCount,
                        wrapper.additionName ?: "",
                    )
                    // A bookmark without an issueDate is published with the current time.
                    ReadingContext.publish(
                        addition,
                        readerMode,
                        wrapper.issueDate ?: Date(),
                    )
                    ReadingContext.setPageCount(addition.pageCount ?: 0)
                } else {
                    ReadingContext.publish(wrapper, readerMode, wrapper.issueDate ?: Date())
                    // A null issue publishes a page count of 0.
                    ReadingContext.setPageCount(issue?.pageCount ?: 0)
                }
                // Matched by the tapped wrapper's issue id and addition id, so an addition and
                // its parent issue are told apart.
                val foundWrapper = fragment.wrappers.firstOrNull {
                    it.issueId == wrapper.issueId && it.additionId == wrapper.additionId
                }
                (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                val bundle = Bundle().apply {
                    // The bookmark with the largest index wins. For indices 3, 12 and 7, the value
                    // 12 is stored. With no matching wrapper or no bookmarks, the bundle stays
                    // empty and no start index is passed.
                    foundWrapper?.bookmarks?.maxByOrNull { b -> b.index }?.let {
                        putInt(StartupHelper.bookmarkIndexKey(), it.index)
                    }
                }
                HomeActivity.navigateTo(R.id.reader, bundle)
            }
            ReadRedirection.SignUp -> Unit
            ReadRedirection.Subscribe -> Unit
        }
    }
}
