/*
 * Holds a fixed list of library statuses and, when invoked as a suspend scope function, hands that
 * same list to the callback.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import kotlinx.coroutines.CoroutineScope

class LibraryStatusListCallback(
    private val statuses: List<IssueLibraryStatus>,
    private val callback: (List<IssueLibraryStatus>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(statuses)
    }
}
