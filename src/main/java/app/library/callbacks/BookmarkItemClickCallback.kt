/*
 * Handles a tap on a bookmark row, or in any other branch forwards to
 * ContentRoomService_Impl.setHoroscopeInterpretations with a continuation. For a tap it fires a
 * connection event and refreshes the picker's view tree. It then looks up the tapped wrapper and
 * asks DownloadManager for the download status of its issue. The callback passed to
 * DownloadManager depends on whether the device is online.
 */
package app.library.callbacks

import android.view.View
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.service.local.content.ContentRoomService_Impl
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import app.ui.binding.PaperPickerBinding
import kotlin.coroutines.Continuation
import app.helpers.ViewTreeRefresher

class BookmarkItemClickCallback(
    private val branch: Int,
    private val target: Any,
    private val binding: Any,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val adapterPos = p1 as Int
                ConnectionManager.fireConnectionEvent()
                val fragment = target as BookmarksFragment
                // A null bookmarks list gives a null wrapper, so the tap does nothing more than
                // the connection event and view refresh.
                val wrapper = fragment.adapter.bookmarks?.get(adapterPos)
                val adapterView: View = (binding as PaperPickerBinding).root
                ViewTreeRefresher.refreshViewTree(adapterView)
                if (wrapper != null) {
                    val identifier = wrapper.identifier()
                    if (identifier != null) {
                        // Offline: check the status of the downloaded issue instead
                        if (!ConnectionManager.isConnectedToInternet) {
                            // While offline, an Issue is built from the wrapper with a missing
                            // issueId replaced by an empty string. Its own identifier() is then
                            // used for the status lookup instead of the wrapper's.
                            val issue = Issue(
                                wrapper.issueId ?: "",
                                wrapper.paperId,
                                wrapper.issueDate,
                                "",
                                0,
                                null,
                                null,
                                null,
                                null,
                            )
                            DownloadManager.downloadStatus(issue.identifier(), ScrollToIssueRunnable(fragment, issue, wrapper))
                        } else {
                            // While online, the wrapper's identifier is queried, and the adapter
                            // position is passed on with the fragment and wrapper.
                            DownloadManager.downloadStatus(identifier, DownloadStatusCallback(fragment, wrapper, adapterPos))
                        }
                    }
                }
                Unit
            }
            else -> ContentRoomService_Impl.setHoroscopeInterpretations(
                target as ContentRoomService_Impl,
                binding as List<Nothing>,
                p1 as Continuation<Any?>,
            )
        }
    }
}
