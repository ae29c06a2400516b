package app.pdf

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository

/**
 * Declares no members beyond the repository it holds.
 */
class AccountViewModel(val accountRepo: AccountRepository) : ViewModel() {
    /** Whether the reader's page [index] of the issue (or addition) is bookmarked, handed to [completion]. */
    fun reportIssue(issueId: String, additionId: String?, index: Int, completion: (Boolean) -> Unit) =
        completion(accountRepo.isBookmarked(issueId, additionId, index))
}
