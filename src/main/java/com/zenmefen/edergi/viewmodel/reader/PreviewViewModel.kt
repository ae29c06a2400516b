/*
 * Connects the preview screen to two repositories and keeps no state of its own. Every method
 * forwards to AccountRepository or ContentRepository. All except addReadIssue report back through
 * a completion callback. The lookups (isFaved, isBookmarked, getReadIssuePage) call completion
 * inline with the repository's return value. The mutating methods pass a lambda that relays the
 * repository's Boolean result, so when completion runs depends on the repository.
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

class PreviewViewModel @Inject constructor(
    private val accountRepo: AccountRepository,
    private val contentRepo: ContentRepository
) : ViewModel() {

    fun isFaved(
        issueId: String,
        additionId: String?,
        completion: (Boolean) -> Unit
    ) {
        // completion runs before isFaved returns, on the caller's thread.
        completion(accountRepo.isFaved(issueId, additionId))
    }

    fun getReadIssuePage(
        issueId: String,
        completion: (Int) -> Unit
    ) {
        // A null page from the repository maps to 0, so the callback always receives an Int.
        completion(contentRepo.getReadIssuePage(issueId) ?: 0)
    }

    fun addReadIssue(issue: ReadIssue) {
        contentRepo.addReadIssue(issue)
    }

    fun isBookmarked(
        issueId: String,
        additionId: String?,
        index: Int,
        completion: (Boolean) -> Unit
    ) {
        completion(accountRepo.isBookmarked(issueId, additionId, index))
    }

    fun unfavReadable(
        issueId: String,
        additionId: String?,
        completion: (Boolean) -> Unit
    ) {
        // The result is relayed unchanged, and the callback fires only when the repository invokes
        // it.
        accountRepo.unfavReadable(issueId, additionId) { r ->
            completion(r)
        }
    }

    fun favIssue(
        issueId: String,
        paperId: String,
        issueDate: Date?,
        completion: (Boolean) -> Unit
    ) {
        // A missing issueDate is replaced by the current time, so the request always carries a
        // date.
        val req = FavIssueRequest(
            issueId,
            paperId,
            issueDate ?: Date()
        )
        accountRepo.favIssue(req) { r ->
            completion(r)
        }
    }

    fun favAdditionIssue(
        issueId: String,
        paperId: String,
        additionId: String,
        issueDate: Date?,
        completion: (Boolean) -> Unit
    ) {
        // This uses the same current-time fallback as favIssue, but additionId is required here.
        val req = FavAdditionRequest(
            issueId,
            paperId,
            additionId,
            issueDate ?: Date()
        )
        accountRepo.favAdditionIssue(req) { r ->
            completion(r)
        }
    }

    fun removeBookmark(
        issueId: String,
        additionId: String?,
        index: Int,
        completion: (Boolean) -> Unit
    ) {
        accountRepo.removeBookmark(issueId, additionId, index) { r ->
            completion(r)
        }
    }

    fun createIssueBookmark(
        issueId: String,
        index: Int,
        issueDate: Date,
        paperId: String,
        completion: (Boolean) -> Unit
    ) {
        // issueDate is non-null in this method, so no fallback is applied.
        val req = CreateBookmarkRequest(
            issueId,
            index,
            issueDate,
            paperId
        )
        accountRepo.createIssueBookmark(req) { r ->
            completion(r)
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
        // The positional order differs from CreateBookmarkRequest: paperId comes before
        // additionId, and issueDate is last.
        val req = CreateAdditionBookmarkRequest(
            issueId,
            index,
            paperId,
            additionId,
            issueDate
        )
        accountRepo.createAdditionBookmark(req) { r ->
            completion(r)
        }
    }
}
