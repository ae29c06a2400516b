/*
 * Polls the tracker's controller for duration, current position and the media item at the current
 * index. It reports them to ListenManager, then reposts itself on the tracker's main-thread
 * handler. It therefore repeats every intervalMs until its callbacks are removed.
 */
package app.playback.session

import androidx.media3.common.Timeline
import app.media2.PlaybackDuration
import com.zenmefen.edergi.managers.ListenManager

class PositionUpdateRunnable(private val tracker: MediaControllerConnection.PositionTracker) : Runnable {
    override fun run() {
        val controller = tracker.controller
        // Long.MIN_VALUE + 1 marks an unknown duration
        val duration = controller.duration
        val bufferedPercentage = controller.currentPosition
        // An unknown duration is reported as null rather than a PlaybackDuration.
        val durationObj = if (duration != -9223372036854775807L) PlaybackDuration(duration, bufferedPercentage) else null
        val callbacks = tracker.callbacks
        // A tracker with no callbacks reports nothing, but the repost below still happens.
        callbacks?.let {
            val timeline = controller.currentTimeline
            // An empty timeline reports a null item instead of looking up a window.
            ListenManager.updatePosition(durationObj, if (timeline.isEmpty) null else timeline.getWindow(controller.currentMediaItemIndex, Timeline.Window(), 0L).mediaItem)
        } ?: callbacks?.let { ListenManager.updatePosition(null, null) }
        tracker.handler.postDelayed(this, tracker.intervalMs)
    }
}
