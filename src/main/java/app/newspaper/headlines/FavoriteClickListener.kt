/*
 * Toggles the favorite state of the fragment's current issue on click. It disables the share
 * button, then branches on isFavorite. A favorite issue is removed through the view model's
 * account repository, with a HeadlineLoadCallback wrapped in a ViewModelCallback. Otherwise a
 * FavIssueRequest is built and added, with a HeadlineCountObserver wrapped in an AccountCallback.
 */
package app.newspaper.headlines

import android.view.View
import app.callbacks.AccountCallback
import app.paper.viewmodel.ViewModelCallback
import app.ui.binding.ReaderBaseBinding
import app.ui.callbacks.HeadlineCountObserver
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment
import java.util.Date

class FavoriteClickListener(
    val fragment: NewspaperHeadlinesFragment,
    val binding: ReaderBaseBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.shareButton.isEnabled = false
        val fragment = fragment
        if (fragment.isFavorite) {
            val viewModel = fragment.getViewModel()
            // With no current issue the id falls back to an empty string, and the remove call is
            // still made.
            val issueId = fragment.currentIssue?.id.orEmpty()
            val callback = HeadlineLoadCallback(fragment, binding)
            val completionCallback = ViewModelCallback(callback, 0)
            val accountRepository = viewModel.accountRepo
            accountRepository.removeFavoriteIssue(issueId, null, completionCallback)
            // Returning here stops the add branch from also running once a removal has started.
            return
        }
        val viewModel = fragment.getViewModel()
        val issueId = fragment.currentIssue?.id.orEmpty()
        val paperId = fragment.currentIssue?.paperId.orEmpty()
        // A missing issue date falls back to the current time.
        val issueDate = fragment.currentIssue?.date ?: Date()
        val headlineCountObserver = HeadlineCountObserver(binding, fragment, 1)
        val request = FavIssueRequest(issueId, paperId, issueDate)
        val callback = AccountCallback(headlineCountObserver, 1)
        val accountRepository = viewModel.accountRepo
        accountRepository.addFavoriteIssue(request, callback)
    }
}
