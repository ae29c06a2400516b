/*
 * Keeps a profile given at construction and passes it to the callback each time the suspend
 * receiver function runs.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.account.Profile
import kotlinx.coroutines.CoroutineScope

class ProfileReplyCallback(private val callback: (Profile) -> Unit, private val profile: Profile) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(profile)
    }
}
