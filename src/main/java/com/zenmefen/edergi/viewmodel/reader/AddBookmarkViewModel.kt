/*
 * Forwards bookmark actions for a page of an issue or addition to AccountRepository and relays
 * each outcome to a Boolean callback. Creation is split into an issue variant and an addition
 * variant, each wrapping its arguments in a request object, while removal and lookup take a
 * nullable additionId instead. No state is held between calls.
 */
package com.zenmefen.edergi.viewmodel.reader

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.request.account.CreateAdditionBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import java.util.Date
import javax.inject.Inject

class AddBookmarkViewModel @Inject constructor(
    private val accountRepo: AccountRepository
) : ViewModel() {

    fun removeBookmark(
        issueId: String,
        additionId: String?,
        index: Int,
        completion: (Boolean) -> Unit
    ) {
        // The repository's success flag is handed to completion unchanged; when that callback
        // fires is up to the repository.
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

    fun createAdditionBookmark(
        issueId: String,
        index: Int,
        additionId: String,
        issueDate: Date,
        paperId: String,
        completion: (Boolean) -> Unit
    ) {
        // The request carries the same fields as an issue bookmark plus additionId.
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

    fun isBookmarked(
        issueId: String,
        additionId: String?,
        index: Int,
        completion: (Boolean) -> Unit
    ) {
        // Unlike the other methods, completion runs before this method returns, since the
        // repository answers directly.
        completion(
            accountRepo.isBookmarked(
                issueId, additionId, index
            )
        )
    }
}
