package app.sync

import com.zenmefen.edergi.data.model.entity.content.Issue
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers an issue to a callback.
 *
 * @param listener Callback that receives the issue.
 * @param issue Issue passed to the listener.
 */
public suspend inline fun CoroutineScope.IssueDelivery(crossinline listener: (Issue) -> Unit, issue: Issue) {
    // Listener precedes issue in the signature; the non-null issue is passed once.
    listener(issue)
}
