package app.content.ui

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.viewmodel.library.BookmarksViewModel

/**
 * Takes the user's bookmarks as the account repository hands them; kind 1 posts them, newest issue
 * first, to the bookmarks page's view model.
 */
class BookmarkLoadCallback(private val viewModel: BookmarksViewModel, private val kind: Int) : (List<Bookmark>) -> Unit {
    override fun invoke(bookmarks: List<Bookmark>) {
        when (kind) {
            1 -> viewModel.records.postValue(Resource.success(bookmarks.sortedByDescending { it.issueDate }))
        }
    }
}

/** The user's bookmarks, as the bookmarks page loads them. */
fun AccountRepository.loadUserBookmarks(function: (List<Bookmark>) -> Unit) = getBookmarks(function)
