/*
 * Runs as a suspend CoroutineScope receiver function that always reports a null profile to its
 * callback.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.account.Profile
import kotlinx.coroutines.CoroutineScope

class ProfileNullCallback(private val callback: (Profile?) -> Unit) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(null)
    }
}
