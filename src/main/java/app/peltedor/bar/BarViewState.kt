/*
 * Groups a bar's view state with its tracker: a lazily built IO coroutine scope, an
 * insertion-ordered set of seen ids, and an optional check.
 */
package app.peltedor.bar

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class BarViewState(val peltedorTracker: PeltedorTracker) {

    private val scope = lazy {
        CoroutineScope(Dispatchers.IO + CoroutineName("bar_view_thread"))
    }

    val seenIds = LinkedHashSet<String>()

    var pendingCheck: (() -> Boolean?)? = null
}
