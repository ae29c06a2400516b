package performance

import anr.FrameMonitor
import app.frame.FrameSkipMonitor
import app.lowmemory.LowMemoryMonitor
import com.zenmefen.edergi.application.Emag
import lifecycle.AppLifeCycle

/**
 * Init blocks and the tracker initializer run in source order, so all three monitors exist before
 * the callback is assigned.
 */
class PerformanceMonitor (app: Emag, performanceMonitorConfig: PerformanceMonitorConfig, lifeCycle: AppLifeCycle) {
    init {
        val lowMemoryMonitor = LowMemoryMonitor(app, lifeCycle)
    }

    val tracker = FrameSkipMonitor(performanceMonitorConfig, lifeCycle)


    init {
        val frozenMonitor = FrameMonitor(performanceMonitorConfig, lifeCycle)
        lifeCycle.appStateCallback = this
    }




}
