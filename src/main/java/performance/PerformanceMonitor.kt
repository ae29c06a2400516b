package performance

import android.app.Application
import anr.FrameMonitor
import app.frame.FrameSkipMonitor
import app.lowmemory.LowMemoryMonitor
import lifecycle.AppLifeCycle

/**
 * Init blocks and the tracker initializer run in source order, so all three monitors exist before
 * the callback is assigned. Low-memory and frame-skip watching start at once; frame skips and ANRs
 * are watched only while the app is in the foreground.
 */
class PerformanceMonitor (app: Application, performanceMonitorConfig: PerformanceMonitorConfig, lifeCycle: AppLifeCycle) :
    AppLifeCycle.AppStateCallback {
    val lowMemoryMonitor = LowMemoryMonitor(app, lifeCycle)

    val tracker = FrameSkipMonitor(performanceMonitorConfig, lifeCycle)


    val frozenMonitor = FrameMonitor(performanceMonitorConfig, lifeCycle)

    init {
        lowMemoryMonitor.enabled = true
        tracker.enabled = true
        lifeCycle.appStateCallback = this
    }

    override fun onAppInForeground() {
        tracker.inBackground = false
        frozenMonitor.enabled = true
    }

    override fun onAppInBackground() {
        tracker.inBackground = true
        frozenMonitor.enabled = false
    }
}
