package datamanager

import app.peltedor.data.ReelsDataManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The feed bar was seen with its covers on screen: the OnScreen event goes out, at most once a
 * day for the token.
 */
class BarViewedTask(
    private val manager: ReelsDataManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.peltedorTracker.trackOnScreen()
    }
}
