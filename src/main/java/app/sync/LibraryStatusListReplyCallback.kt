/*
 * Stores library statuses at construction and delivers them to the callback when run as a suspend
 * function of a coroutine scope, which it ignores.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import kotlinx.coroutines.CoroutineScope

class LibraryStatusListReplyCallback(
    private val statuses: List<IssueLibraryStatus>,
    private val callback: (List<IssueLibraryStatus>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(statuses)
    }
}
