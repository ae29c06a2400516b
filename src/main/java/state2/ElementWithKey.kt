/*
 * Context element whose key defaults to the companion Key; implementations keeping that default
 * replace one another in a context.
 */
package state2

import kotlin.coroutines.CoroutineContext

interface ElementWithKey: CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<ElementWithKey>
}
