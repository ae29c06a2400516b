package app.select

import atomic.StoryComponentHost
import concurrent.BundleConverter
import concurrent.ItemBoundListener
import concurrent.Waiter
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.PublishedApi

/**
 * Select instance whose registration state is updated lock-free through [updater].
 */
@PublishedApi
internal class SelectImplementation<R> : Waiter, SelectClauseHandler<R>, ItemBoundListener {
    // A state marker from [SelectStates], a list of added values or a [CompletedMarker]
    @Volatile
    private var `state$volatile`: Any? = SelectStates.stateReg

    override fun onHandleCancel(selectInstance: StoryComponentHost<*>, index: Int) {
    }

    override fun cancel(cause: Throwable?) {
        // Move to `STATE_CANCELLED` unless the select is already completed
        while (true) {
            val curState = updater.get(this)
            if (curState === SelectStates.stateCompleted) return // cannot be cancelled
            val newState = SelectStates.stateCancelled
            if (updater.compareAndSet(this, curState, newState)) {
                return
            }
        }
    }

    override fun trySelect(clauseObject: Any?, result: Any?): Boolean = tryAddValue(clauseObject) == 1

    override fun resumeUnit(unit: Unit) {

    }

    /**
     * Atomically adds [value] to the registration state.
     * Returns 1 when the value was added, 2 when the select is cancelled and 3 when it is already completed.
     */
    fun tryAddValue(value: Any?): Int {
        // A failed compareAndSet means another thread changed the state, so the loop re-reads it
        // and retries.
        while (true) {
            val curState = updater.get(this)
            when {
                // Retry until the state changes
                curState is BundleConverter -> continue

                // The select is already completed
                curState == SelectStates.stateCompleted || curState is CompletedMarker -> {
                    return 3
                }
                // The select is already cancelled
                curState == SelectStates.stateCancelled -> {
                    return 2
                }
                // The first-ever added value, create a state with it
                curState == SelectStates.stateReg -> {
                    val newState = listOf(value)
                    if (updater.compareAndSet(this, curState, newState)) {
                        return 1
                    }
                }
                // Other values are already here, add the new one to the list
                curState is List<*> -> {
                    // The list is never changed in place. A new list is built, so compareAndSet
                    // matches only the exact instance read above.
                    @Suppress("UNCHECKED_CAST")
                    val newState = curState as List<Any?> + value
                    if (updater.compareAndSet(this, curState, newState)) {
                        return 1
                    }
                }
                else -> error("Unexpected state: $curState")
            }
        }
    }

    /**
     * A separate type, so a completed state is recognised by type as well as by the
     * STATE_COMPLETED marker.
     */
    private class CompletedMarker

    companion object {
        /**
         * Lets the volatile field be updated by compareAndSet without an AtomicReference per
         * instance. The name string must match the field exactly, or newUpdater throws when the
         * class initialises.
         */
        private val updater =
            AtomicReferenceFieldUpdater.newUpdater(SelectImplementation::class.java, Any::class.java, "state\$volatile")
    }
}
