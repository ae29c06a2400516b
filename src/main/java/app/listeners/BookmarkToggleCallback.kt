/*
 * Toggles a bookmark for one page from AddBookmarkDialog. A true input means the page is already
 * bookmarked, so it is deleted. Otherwise a bookmark is created, using the issue request or the
 * addition request depending on the reading identifier's type. Each path runs its repository
 * action on the IO dispatcher in GlobalScope. The outcome is wrapped in completion callbacks and
 * ends up in onResult.
 */
package app.listeners

import app.bookmarks.BookmarkCreationCompletion
import app.bookmarks.BookmarkDeletionCompletion
import app.pdf.IssueCompletionCallback
import app.pdf.VoiceNewsletterCallback
import app.sync.AddBookmarkAction
import app.sync.BookmarkDeleter
import app.sync.CreateBookmarkAction
import app.ui.callbacks.ArticlesResultCallback
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.request.account.CreateAdditionBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BookmarkToggleCallback(
    private val dialog: AddBookmarkDialog,
    private val pageIndex: Int,
    private val onResult: (Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A non-Boolean input makes this cast throw before any work starts.
        if (p1 as Boolean) {
            val vm = dialog.viewModel
            val ctx = ReadingContext
            val mainId = ctx.mainId
            val subId = ctx.subId
            val callback = IssueCompletionCallback(BookmarkDeletionCompletion(onResult, 2))
            val repository = vm.accountRepo
            // Launched in GlobalScope, so the request keeps running even if the dialog is
            // dismissed.
            GlobalScope.launch(
                Dispatchers.IO,
                block = { BookmarkDeleter(subId, repository, mainId, pageIndex, callback).invoke(this) }
            )
        } else if (ReadingContext.identifier.type == DownloadType.Issue) {
            val vm = dialog.viewModel
            val ctx = ReadingContext
            val completion = BookmarkCreationCompletion(onResult, 2)
            // A null parentId is sent as an empty string.
            val request = CreateBookmarkRequest(
                ctx.mainId,
                pageIndex,
                ctx.contentDate,
                ctx.parentId.orEmpty()
            )
            val callback = IssueCompletionCallback(completion)
            val repository = vm.accountRepo
            GlobalScope.launch(
                Dispatchers.IO,
                block = { CreateBookmarkAction(repository, request, callback).execute(this) }
            )
        } else {
            val vm = dialog.viewModel
            val ctx = ReadingContext
            val completion = ArticlesResultCallback(onResult, 1)
            // Addition bookmarks also carry subId; a null parentId or subId becomes an empty
            // string.
            val request = CreateAdditionBookmarkRequest(
                ctx.mainId,
                pageIndex,
                ctx.parentId.orEmpty(),
                ctx.subId.orEmpty(),
                ctx.contentDate
            )
            val callback = VoiceNewsletterCallback(completion, 0)
            val repository = vm.accountRepo
            GlobalScope.launch(
                Dispatchers.IO,
                block = { AddBookmarkAction(repository, request, callback).execute(this) }
            )
        }
    }
}
