/*
 * Shares with ProgressPollRunnable the player, a stop flag, a main-looper handler, the listener
 * and a single lazily created runnable.
 */
package app.peltedor.group

import android.os.Handler
import android.os.Looper
import app.dispatch3.VideoPlayerHolder

class ProgressTracker(val exoPlayer: VideoPlayerHolder) {
    var polling = false
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    internal var progressListener: ThresholdDismissHandler? = null
    val pollRunnable: ProgressPollRunnable by lazy { ProgressPollRunnable(this) }
}
