package app.frame

import analytics.util.EventType
import app.rootcheck.AnalyticsHolder
import android.view.Choreographer
import java.util.Locale
import lifecycle.AppLifeCycle
import performance.PerformanceMonitorConfig

/**
 * Counts the frames of each second while enabled and the app is in the foreground; a second that
 * draws fewer than the config's frame rate is sent as a FrameSkip event.
 */
class FrameSkipMonitor(val performanceMonitorConfig: PerformanceMonitorConfig, val lifeCycle: AppLifeCycle) :
    Choreographer.FrameCallback {
    val choreographer: Choreographer = Choreographer.getInstance()
    var enabled: Boolean by FrameSkipEnabledObserver(this)
    var inBackground: Boolean by FrameSkipGatedObserver(this)

    private var windowStartNanos = 0L
    private var lastFrameNanos = 0L
    private var frames = 0

    override fun doFrame(frameTimeNanos: Long) {
        // A gap as long as the 4 s repost delay means the callback was posted anew: a new window.
        if (frames == 0 || frameTimeNanos - lastFrameNanos >= 4_000_000_000L) {
            windowStartNanos = frameTimeNanos
            frames = 0
        }
        frames++
        lastFrameNanos = frameTimeNanos
        val elapsed = frameTimeNanos - windowStartNanos
        if (elapsed >= 1_000_000_000L) {
            val fps = (frames - 1) * 1_000_000_000.0 / elapsed
            if (fps < performanceMonitorConfig.frameRate) {
                AnalyticsHolder.tracker?.trackCustomEvent(
                    EventType.FRAME_SKIP.titleName, System.currentTimeMillis(), 0L,
                    mapOf("activityName" to (lifeCycle.currentActivityName ?: ""), "avgFps" to String.format(Locale.ROOT, "%.1f", fps)),
                    AnalyticsHolder.appKey(), null
                )
            }
            windowStartNanos = frameTimeNanos
            frames = 1
        }
        choreographer.postFrameCallback(this)
    }
}
