package anr

import analytics.util.EventType
import analytics.util.Logger
import app.rootcheck.AnalyticsHolder
import lifecycle.AppLifeCycle
import performance.PerformanceMonitorConfig

/**
 * Watches the main thread for ANRs while enabled: an [AnrSupervisor] runs on its own thread and
 * each stall it reports is sent as an ANR event with its duration.
 */
class FrameMonitor(val performanceMonitorConfig: PerformanceMonitorConfig, val lifeCycle: AppLifeCycle) {
    private val handle = AnrWatchdogHandle()

    var enabled: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                val supervisor = AnrSupervisor(performanceMonitorConfig, this)
                handle.supervisor = supervisor
                Thread(supervisor, "AnrSupervisor").apply { isDaemon = true }.start()
            } else {
                handle.cancel()
            }
        }

    internal fun onAnr(error: AnrError, blockedMs: Long) {
        val activityName = lifeCycle.currentActivityName ?: ""
        Logger.info("ANR detected with: `activityName` $activityName, `duration` $blockedMs ms")
        AnalyticsHolder.tracker?.trackCustomEvent(
            EventType.ANR.titleName, System.currentTimeMillis(), 0L,
            mapOf("activityName" to activityName, "durationMs" to blockedMs.toString()),
            AnalyticsHolder.appKey(), null
        )
    }
}
