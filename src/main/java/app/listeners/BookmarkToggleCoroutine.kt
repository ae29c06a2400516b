package app.listeners

import callbacks.CompletionForwarder
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.request.account.CreateAdditionBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import com.zenmefen.edergi.managers.CompletionRelay
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import repository.CreateAdditionBookmarkTask
import repository.CreateBookmarkTask
import repository.RemoveBookmarkTask
import viewmodel.CreateAdditionBookmarkHandler
import viewmodel.CreateBookmarkHandler
import viewmodel.RemoveBookmarkHandler

// Removes the bookmark of the page when it exists, otherwise creates one for the issue or the addition.
@Suppress("UNCHECKED_CAST")
internal fun ReaderFragment.toggleBookmark(
    pageNumber: Int,
    callback: EnergizedStyle
) {
    // Exactly one of three requests is launched per call, chosen by whether the page is already
    // bookmarked and then by the download type.
    viewModel.checkBookmark(
        ReadingContext.mainId,
        ReadingContext.subId,
        pageNumber
    ) { isBookmarked: Boolean ->
        val scope = GlobalScope
        // An existing bookmark is removed whether the content is an issue or an addition.
        if (isBookmarked) {
            val completion = RemoveBookmarkHandler(CompletionRelay(callback, 1), 0)
            // The request runs on Dispatchers.IO in GlobalScope, so it keeps running after the
            // fragment is destroyed.
            scope.launch(
                Dispatchers.IO,
                block = RemoveBookmarkTask(
                    ReadingContext.subId,
                    viewModel.repository,
                    ReadingContext.mainId,
                    pageNumber,
                    completion,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
            return@checkBookmark
        }
        // Issues are bookmarked without the sub id. Every other type goes through the addition
        // request, which carries it.
        if (ReadingContext.identifier.type == DownloadType.Issue) {
            val contentDate = ReadingContext.contentDate
            // A missing parent id is sent as an empty string, not null.
            val parentId = ReadingContext.parentId ?: ""
            val completion = IssueBookmarkCompletion(callback)
            scope.launch(
                Dispatchers.IO,
                block = CreateBookmarkTask(
                    viewModel.repository,
                    CreateBookmarkRequest(ReadingContext.mainId, pageNumber, contentDate, parentId),
                    CreateBookmarkHandler(completion, 0),
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
            return@checkBookmark
        }
        // A missing sub id is sent as an empty string as well.
        val subId = ReadingContext.subId ?: ""
        val contentDate2 = ReadingContext.contentDate
        val parentId2 = ReadingContext.parentId ?: ""
        val completion = CompletionForwarder(callback, 1)
        val request = CreateAdditionBookmarkRequest(
            ReadingContext.mainId,
            pageNumber,
            parentId2,
            subId,
            contentDate2
        )
        val handler = CreateAdditionBookmarkHandler(completion, 0)
        scope.launch(
            Dispatchers.IO,
            block = CreateAdditionBookmarkTask(
                viewModel.repository,
                request,
                handler,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
