package app.sync

import com.zenmefen.edergi.data.model.entity.content.Issue
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers no issue (null) to a callback.
 *
 * @param listener Callback that receives null.
 */
public suspend inline fun CoroutineScope.IssueEmptyDelivery(crossinline listener: (Issue?) -> Unit) {
    // Always null; a listener typed (Issue?) must handle it.
    listener(null)
}
