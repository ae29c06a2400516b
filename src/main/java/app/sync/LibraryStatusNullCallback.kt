/*
 * Lets a nullable library-status callback run as a suspend scope function; each invocation ignores
 * the scope and passes null.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import kotlinx.coroutines.CoroutineScope

class LibraryStatusNullCallback(private val callback: (List<IssueLibraryStatus>?) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(null)
    }
}
