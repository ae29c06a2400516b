/*
 * Mode 0 takes the chosen BookmarkSortType. It dismisses the sort dialog held as target, posts the
 * type as a successful Resource to the bookmarks view model's sortType, and returns Unit. Any
 * other mode passes owner as the record list and target as the service to
 * AccountRoomService_Impl.runUpdateLibraryRecords, together with the argument as a Continuation,
 * and returns whatever that call returns.
 */
package app.library.callbacks

import app.ui.sort2.BookmarkSortDialogFragment
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.data.service.local.account.AccountRoomService_Impl
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import kotlin.coroutines.Continuation

class SortTypeCallback (
    private val mode: Int,
    private val target: Any,
    private val owner: Any,
) : (Any?) -> Any? {
    override fun invoke(it: Any?) : Any? {
        when (mode) {
            0 -> {
                val type = it as BookmarkSortType
                (target as BookmarkSortDialogFragment).dismiss()
                // The dialog is dismissed before the new sort type is posted.
                val bookmarksFragment = owner as BookmarksFragment
                val viewModel = bookmarksFragment.getViewModel()
                viewModel.sortType.postValue(Resource.success(type))
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val issues = owner as List<Nothing>
                val service = target as AccountRoomService_Impl
                @Suppress("UNCHECKED_CAST")
                val continuation = it as Continuation<Any?>
                return AccountRoomService_Impl.runUpdateLibraryRecords(
                    service,
                    issues,
                    continuation
                )
            }
        }
    }
}
