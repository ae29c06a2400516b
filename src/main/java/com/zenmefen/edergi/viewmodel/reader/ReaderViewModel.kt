/*
 * Backs the reader screen by forwarding reading progress, favourites, bookmarks and PDF page
 * merging to ContentRepository and AccountRepository. Each call hands its outcome to a completion
 * callback instead of LiveData, so no state lives in the view model between calls. Some answers
 * come back directly from the repository and reach completion before the method returns; others
 * wait on the repository's own callback. Null page values from the repository become 0, and a
 * missing issue date becomes the current time.
 */
package com.zenmefen.edergi.viewmodel.reader

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.content.ReadIssue
import com.zenmefen.edergi.data.model.request.account.CreateAdditionBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.FavAdditionRequest
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import java.util.Date
import javax.inject.Inject

class ReaderViewModel @Inject constructor(
    private val accountRepo: AccountRepository,
    private val contentRepo: ContentRepository
) : ViewModel() {

    fun getReadIssuePage(
        issueId: String,
        completion: (Int) -> Unit
    ) {
        // A null page becomes 0, so completion always receives a page number; completion runs
        // before this method returns.
        completion(contentRepo.getReadIssuePage(issueId = issueId) ?: 0)
    }

    fun isFaved(
        issueId: String,
        additionId: String?,
        completion: (Boolean) -> Unit
    ) {
        // Answered directly: completion runs before isFaved returns.
        completion(accountRepo.isFaved(issueId = issueId, additionId = additionId))
    }

    fun removeBookmark(
        issueId: String,
        additionId: String?,
        index: Int,
        completion: (Boolean) -> Unit
    ) {
        accountRepo.removeBookmark(issueId, additionId, index) { success ->
            completion(success)
        }
    }

    fun createIssueBookmark(
        issueId: String,
        index: Int,
        issueDate: Date,
        paperId: String,
        completion: (Boolean) -> Unit
    ) {
        accountRepo.createIssueBookmark(
            CreateBookmarkRequest(
                issueId = issueId,
                index = index,
                issueDate = issueDate,
                paperId = paperId
            )
        ) { success ->
            completion(success)
        }
    }

    fun unfavReadable(
        issueId: String,
        additionId: String?,
        completion: (Boolean) -> Unit
    ) {
        // additionId may be null and is passed through as given.
        accountRepo.unfavReadable(issueId, additionId) { success ->
            completion(success)
        }
    }

    fun favIssue(
        issueId: String,
        paperId: String,
        issueDate: Date?,
        completion: (Boolean) -> Unit
    ) {
        // A missing issueDate is replaced by the current time, so a null date becomes the moment
        // of the call and the request never carries a null date.
        accountRepo.favIssue(FavIssueRequest(issueId, paperId, issueDate ?: Date())) { result ->
            completion(result)
        }
    }

    fun favAdditionIssue(
        issueId: String,
        paperId: String,
        additionId: String,
        issueDate: Date?,
        completion: (Boolean) -> Unit
    ) {
        // Uses the same date fallback as favIssue; the four values are passed by position, so
        // their order must match FavAdditionRequest's constructor.
        accountRepo.favAdditionIssue(
            request = FavAdditionRequest(
                issueId,
                paperId,
                additionId,
                issueDate ?: Date()
            )
        ) { result ->
            completion(result)
        }
    }

    fun createAdditionBookmark(
        issueId: String,
        index: Int,
        additionId: String,
        issueDate: Date,
        paperId: String,
        completion: (Boolean) -> Unit
    ) {
        accountRepo.createAdditionBookmark(
            CreateAdditionBookmarkRequest(
                issueId = issueId,
                paperId = paperId,
                additionId = additionId,
                index = index,
                issueDate = issueDate
            )
        ) { success ->
            completion(success)
        }
    }

    fun addReadIssue(issue: ReadIssue) {
        // Nothing reports back whether the issue was recorded.
        contentRepo.addReadIssue(issue)
    }

    fun isBookmarked(
        issueId: String,
        additionId: String?,
        index: Int,
        completion: (Boolean) -> Unit
    ) {
        completion(
            accountRepo.isBookmarked(
                issueId, additionId, index
            )
        )
    }

    fun mergeTwoPagesIntoOne(
        originalPdfFile: String,
        outputPdfFile: String,
        completion: (Int) -> Unit
    ) {
        // A null page count reaches completion as 0, so a caller cannot tell it apart from a real
        // count of zero.
        contentRepo.mergeTwoPagesIntoOne(
            originalPdfFile = originalPdfFile,
            outputPdfFile = outputPdfFile
        ) { pageCount ->
            completion(pageCount ?: 0)
        }
    }
}
