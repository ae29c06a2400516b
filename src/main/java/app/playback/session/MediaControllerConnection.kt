/*
 * Connects a MediaController to the PlaybackService session asynchronously and lets callers issue
 * controller actions before the connection is ready. Actions given to runWhenConnected run at once
 * when mediaController is set. Until then they wait in pendingActions, which the connect callback
 * runs and clears on the main thread. On connection a ControllerListener forwards play-state
 * changes to ListenManager. When config.enabled is true, a PositionTracker also polls the position
 * every updateIntervalMs. Config carries the context, artwork, icon and invoker callbacks that the
 * connection and its event forwarder read.
 */
package app.playback.session

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.graphics.drawable.IconCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import com.zenmefen.edergi.managers.ListenItemInvoker
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.managers.ListenPairInvoker
import com.zenmefen.edergi.managers.ListenPauseInvoker
import com.zenmefen.edergi.managers.ListenRefreshInvoker
import com.zenmefen.edergi.managers.ListenReloadInvoker
import com.zenmefen.edergi.managers.ListenResumeInvoker
import com.zenmefen.edergi.managers.ListenStartInvoker
import com.zenmefen.edergi.managers.ListenStopInvoker
import com.edergi.playerlib.service.PlaybackService
import player.events.PlayerEvent
import player.events.PlayerEventForwarder

class MediaControllerConnection(val config: Config) {

    /**
     * Stays null until the build future completes; runWhenConnected reads it to choose between
     * running and queueing.
     */
    var mediaController: MediaController? = null
    /**
     * Replaced on each connection; the old tracker's update runnable is removed from its handler
     * first.
     */
    var positionTracker: PositionTracker? = null
    /**
     * Guarded by synchronizing on the list itself; holds actions in arrival order.
     */
    val pendingActions = mutableListOf<Function1<MediaController, Unit>>()
    /**
     * Built from the config at construction, before any controller exists.
     */
    val notifier = PlayerEventForwarder(config)

    companion object {
        @JvmField
        @Volatile
        var instance: MediaControllerConnection? = null
    }

    init {
        val context = config.context
        val sessionToken = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val extras = Bundle.EMPTY
        // Legacy sessions get a caching bitmap loader from the builder.
        val token = MediaController.Builder(context, sessionToken).setConnectionHints(extras).buildAsync()
        // The callback runs on the main executor, so queued actions are flushed and the tracker is
        // started on the main thread.
        token.addListener(ControllerConnectRunnable(0, this, token), ContextCompat.getMainExecutor(context))
    }

    /**
     * Runs the action on the caller's thread when a controller exists; otherwise it queues the
     * action for the connect callback.
     */
    fun runWhenConnected(action: Function1<MediaController, Unit>) {
        val controller = mediaController
        if (controller != null) {
            action(controller)
        } else {
            synchronized(pendingActions) {
                pendingActions.add(action)
            }
        }
    }

    class ControllerListener(private val manager: MediaControllerConnection) : Player.Listener {
        override fun onIsPlayingChanged(value: Boolean) {
            // Play-state events are dispatched only when a trackProvider was configured.
            if (manager.config.trackProvider != null) {
                ListenManager.dispatchEvent(PlayerEvent.IsPlayingChanged(value))
            }
        }
    }

    /**
     * handler is bound to the main looper, so every position update runs on the main thread.
     */
    class PositionTracker(val intervalMs: Long, val controller: MediaController, val callbacks: ListenPairInvoker?) {
        val handler = Handler(Looper.getMainLooper())
        val updateRunnable = PositionUpdateRunnable(this)
    }

    /**
     * The four stop, start, resume and pause invokers are plain constructor parameters, not
     * properties, so no one can read them from a Config later.
     */
    class Config(
        val context: Context,
        val activityClass: Class<out Activity>,
        val artwork: Bitmap,
        val icon: IconCompat,
        val enabled: Boolean?,
        val notificationProvider: ListenRefreshInvoker,
        val artworkProvider: ListenReloadInvoker,
        val listenerFactory: ListenPairInvoker?,
        val trackProvider: ListenItemInvoker?,
        stopInvoker: ListenStopInvoker,
        startInvoker: ListenStartInvoker,
        resumeInvoker: ListenResumeInvoker,
        pauseInvoker: ListenPauseInvoker
    ) {
        /**
         * Fixed one-second polling interval, not taken from any constructor argument.
         */
        val updateIntervalMs: Long = 1000L

        /**
         * Mutable holder whose fields are all nullable and start as null; it has no method that
         * builds a Config.
         */
        class ConfigBuilder {
            var context: Context? = null
            var activityClass: Class<out Activity>? = null
            var artwork: Bitmap? = null
            var icon: IconCompat? = null
            var enabled: Boolean? = null
            var notificationProvider: ListenRefreshInvoker? = null
            var artworkProvider: ListenReloadInvoker? = null
            var listenerFactory: ListenPairInvoker? = null
            var trackProvider: ListenItemInvoker? = null
            var stopInvoker: ListenStopInvoker? = null
            var startInvoker: ListenStartInvoker? = null
            var resumeInvoker: ListenResumeInvoker? = null
            var pauseInvoker: ListenPauseInvoker? = null
        }
    }
}
