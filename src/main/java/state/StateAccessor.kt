/*
 * Runs a block on the holder's value, directly if this thread owns its lock, otherwise through its
 * runner.
 */
package state

open class StateAccessor<T : Any>(stateHolder: StateHolder<out T>) {
    val stateHolder = stateHolder as StateHolder<T>

    fun <R> withState(block: T.() -> R): R = with(stateHolder) {
        val id = Thread.currentThread().id
        if (lock.ownerThreadId == id) block(value)
        else runner.submitAndWait {
            block(value)
        }
    }
}
