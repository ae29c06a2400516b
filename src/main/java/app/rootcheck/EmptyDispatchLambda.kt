package app.rootcheck

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher with an empty block.
 */
internal suspend fun CoroutineScope.emptyDispatchLambda() {
    // The block is empty, so the call only suspends until the main dispatcher runs it.
    withContext(Dispatchers.Main) { }
}
