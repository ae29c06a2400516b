/*
 * Holds an untyped supervisor and listener; cancel sets the supervisor's stopped flag under its
 * lock.
 */
package anr

@Suppress("unused")
class AnrWatchdogHandle {
    var supervisor: Any? = null
    var listener: Any? = null

    @Synchronized
    fun cancel() {
        (supervisor as AnrSupervisor).let { supervisor ->
            synchronized(supervisor) { supervisor.stopped = true }
        }
    }
}
