/*
 * Captures a profile and forwards it to the callback whenever invoked as a suspend CoroutineScope
 * receiver function.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.account.Profile
import kotlinx.coroutines.CoroutineScope

class ProfileCallback(private val callback: (Profile) -> Unit, private val profile: Profile) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(profile)
    }
}
