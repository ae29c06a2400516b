/*
 * Looks up whether the given issue, content type and type are bookmarked in the repository and
 * passes the result straight to the completion callback.
 */
package app.pdf

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository

class IssueReportViewModel(private val accountRepo: AccountRepository) : ViewModel() {

    fun reportIssue(issueId: String, contentType: String?, type: Int, completion: (Boolean) -> Unit) {
        completion(accountRepo.isBookmarked(issueId, contentType, type))
    }
}
