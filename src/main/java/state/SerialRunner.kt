/*
 * Runs blocks one at a time and makes the caller wait for each result; kind 0 uses one worker
 * thread, and kind 1 runs the block under this object's monitor.
 */
package state

import emitter.EmitterConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SerialRunner(kind: Int) {
    val executor : Any
    init {
        // An EmitterConfig is not an ExecutorService, so kind 1 makes submitAndWait take the
        // synchronized path.
        executor = when (kind) {
            1 -> {
                val config = EmitterConfig(
                    5,
                    1.0F,
                    false)
                config
            }
            else -> Executors.newSingleThreadExecutor()
        }
    }

    fun <T> submitAndWait(block: () -> T): T {
        val task = BlockCallable(block)
        val service = executor as? ExecutorService ?: return synchronized(this) { block() }
        // get blocks until the task finishes, and a Thrown result is rethrown on the caller's
        // thread.
        return when (val result = service.submit(task).get()) {
            is Ok -> result.result
            is Thrown -> throw result.throwable
        }

    }
}
