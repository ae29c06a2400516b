/*
 * Turns asynchronous results into UI actions for a single target. The kind given at construction
 * picks how the target and the result are cast. Kind 0 updates the favorite icon of
 * AddBookmarkDialog. Any other kind treats the result as a ReadRedirection for an IssueViewHolder.
 */
package app.listeners

import app.ui.callbacks.ArticlesResultCallback
import app.ui.callbacks.NewspapersCallback
import app.helpers.ViewScreenshot
import app.issue.list.IssueViewHolder
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.ReadRedirection

class CallbackDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Both casts throw if the target is not an AddBookmarkDialog or the result is not a
            // Boolean.
            0 -> (target as AddBookmarkDialog).setFavoriteIcon(p1 as Boolean)
            else -> {
                val redirection = p1 as ReadRedirection
                val holder = target as IssueViewHolder
                // Dispatch by the redirection's position in its enum
                when (redirection.ordinal) {
                    1 -> {
                        ViewScreenshot.captureBitmap(holder.binding.container, NewspapersCallback(holder, 3))
                    }
                    2 -> {
                        ViewScreenshot.captureBitmap(holder.binding.container, ForwardingFunction(holder, 1))
                    }
                    // Ordinal 0 logs the download tap, starts the download of the holder's
                    // addition and then watches its status through the holder.
                    0 -> {
                        val addition = holder.issueAddition
                        // When the holder has no addition, nothing is logged or downloaded.
                        if (addition != null) {
                            GenericEventManager.postDownloadButtonClickEvent(addition.issueId, addition.additionId)
                            val downloadManager = DownloadManager
                            downloadManager.download(addition.identifier(), addition.issueId, addition.additionId, addition.paperId, addition.date, addition.additionName)
                            holder.issueAddition?.let {
                                downloadManager.downloadStatus(it.identifier(), ArticlesResultCallback(holder, 2))
                            }
                        }
                    }
                }
            }
        }
    }
}
