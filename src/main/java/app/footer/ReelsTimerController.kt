/*
 * Plays a story's duration on the main thread. start drops any running Timer and, given a non-null
 * duration, resumes a new one from the start position. The Timer reposts a tick every 50 ms,
 * deriving the position from the wall clock since its last resume; pause folds that time into the
 * position so resume carries on.
 */
package app.footer

import android.os.Handler
import android.os.Looper
import app.pinicon.StoryItem

/**
 * Plays a story's duration: ticks with the position and says when the duration is reached.
 */
class ReelsTimerController(
    private val onTick: (Long, Long) -> Unit,
    private val onFinish: () -> Unit,
) {
    var isRunning = false
    var timer: Timer? = null
    var peltedorItem: StoryItem? = null

    fun start(duration: Long?, position: Long) {
        cancel()
        val total = duration ?: return
        timer = Timer(total, position).also { it.resume() }
        isRunning = true
    }

    fun cancel() {
        timer?.pause()
        timer = null
        isRunning = false
    }

    inner class Timer(private val duration: Long, private var position: Long) {
        private val handler = Handler(Looper.getMainLooper())
        private var resumedAt = 0L
        private var ticking = false

        private val tick = object : Runnable {
            override fun run() {
                val now = position + (System.currentTimeMillis() - resumedAt)
                // At the end it reports the duration itself, not the overshoot, calls onFinish and
                // stops reposting: 4980 ms plus 40 gives onTick(5000, 5000) for a 5000 ms story.
                if (now >= duration) {
                    ticking = false
                    position = duration
                    onTick(duration, duration)
                    onFinish()
                    return
                }
                onTick(now, duration)
                handler.postDelayed(this, TICK_MS)
            }
        }

        fun resume() {
            // Keeps a second resume from posting a second tick loop.
            if (ticking) return
            ticking = true
            resumedAt = System.currentTimeMillis()
            handler.post(tick)
        }

        fun pause() {
            if (!ticking) return
            ticking = false
            position += System.currentTimeMillis() - resumedAt
            handler.removeCallbacks(tick)
        }
    }

    private companion object {
        const val TICK_MS = 50L
    }
}
