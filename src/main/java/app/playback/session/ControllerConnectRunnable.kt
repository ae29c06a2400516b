/*
 * Runnable for two jobs. Kind 0 is the listener MediaControllerConnection attaches to its
 * controller-build future. It runs once the async build finishes and wires the new controller in.
 * It attaches the playback listener, flushes queued actions and swaps the position tracker. Last,
 * it publishes the controller on the connection. The other kind chains two runnables.
 */
package app.playback.session

import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture

/**
 * kind 0 finishes the connection for a MediaControllerConnection. Any other kind runs extra and then
 * runs target (the next task of a serial queue).
 */
class ControllerConnectRunnable(private val kind: Int, private val target: Any, private val extra: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val manager = target as MediaControllerConnection
                val future = extra as ListenableFuture<*>
                // A future that is not done yields a null controller, so later runWhenConnected
                // calls keep queueing.
                val controller = if (future.isDone) {
                    val instance = future.get() as MediaController
                    instance.addListener(MediaControllerConnection.ControllerListener(manager))
                    // Uses the same lock runWhenConnected uses to enqueue; actions run in the
                    // order they were queued, then the list is cleared so none runs twice.
                    synchronized(manager.pendingActions) {
                        for (action in manager.pendingActions) {
                            action(instance)
                        }
                        manager.pendingActions.clear()
                    }
                    // Stops the previous tracker's polling before a new tracker is made, so the
                    // old loop stops reposting.
                    manager.positionTracker?.handler?.removeCallbacks(manager.positionTracker!!.updateRunnable)
                    // enabled is a nullable Boolean; null counts as off.
                    if (manager.config.enabled == true) {
                        val tracker = MediaControllerConnection.PositionTracker(manager.config.updateIntervalMs, instance, manager.config.listenerFactory)
                        tracker.handler.post(tracker.updateRunnable)
                        manager.positionTracker = tracker
                    }
                    instance
                } else null
                manager.mediaController = controller
            }
            else -> {
                val runnable = extra as Runnable
                val mutex = target as Runnable
                try {
                    runnable.run()
                } finally {
                    mutex.run()
                }
            }
        }
    }
}
