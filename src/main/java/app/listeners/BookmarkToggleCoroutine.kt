package app.listeners

import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment

// Removes the bookmark of the page when it exists, otherwise creates one for the issue or the addition.
internal fun ReaderFragment.toggleBookmark(
    pageNumber: Int,
    callback: (Boolean) -> Unit
) {
    // Exactly one of three requests is launched per call, chosen by whether the page is already
    // bookmarked and then by the download type.
    viewModel.isBookmarked(
        ReadingContext.mainId,
        ReadingContext.subId,
        pageNumber
    ) { isBookmarked: Boolean ->
        // An existing bookmark is removed whether the content is an issue or an addition.
        if (isBookmarked) {
            // The callback learns the page is no longer bookmarked once the removal succeeds.
            viewModel.removeBookmark(ReadingContext.mainId, ReadingContext.subId, pageNumber) { if (it) callback(false) }
            return@isBookmarked
        }
        // Issues are bookmarked without the sub id. Every other type goes through the addition
        // request, which carries it.
        if (ReadingContext.identifier.type == DownloadType.Issue) {
            val contentDate = ReadingContext.contentDate
            // A missing parent id is sent as an empty string, not null.
            val parentId = ReadingContext.parentId ?: ""
            viewModel.createIssueBookmark(ReadingContext.mainId, pageNumber, contentDate, parentId) { if (it) callback(true) }
            return@isBookmarked
        }
        // A missing sub id is sent as an empty string as well.
        val subId = ReadingContext.subId ?: ""
        val contentDate2 = ReadingContext.contentDate
        val parentId2 = ReadingContext.parentId ?: ""
        viewModel.createAdditionBookmark(ReadingContext.mainId, pageNumber, subId, contentDate2, parentId2) { if (it) callback(true) }
    }
}
