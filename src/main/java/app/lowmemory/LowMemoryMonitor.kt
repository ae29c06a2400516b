/*
 * Listens for memory-trim callbacks and, only at the critical running level, logs the current
 * activity and reports heap figures in megabytes as a LOW_MEMORY analytics event. Registration
 * with the Application is driven by the enabled property, whose delegate adds or removes this
 * object as a component callback.
 */
package app.lowmemory

import analytics.EventTracker
import analytics.util.DeviceInfo
import analytics.util.EventType
import analytics.util.Logger
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import app.rootcheck.AnalyticsHolder
import lifecycle.AppLifeCycle

class LowMemoryMonitor(val app: Application, val lifeCycle: AppLifeCycle) : ComponentCallbacks2 {
    var enabled: Boolean by MonitorEnabledProperty(this)

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
        // 15 is TRIM_MEMORY_RUNNING_CRITICAL
        if (level != 15) {
            return
        }
        val currentActivityName = lifeCycle.currentActivityName ?: ""
        Logger.info("LowMemory detected with: `activityName` $currentActivityName")
        // Figures come from the JVM runtime. Used is total minus free, and available is max minus
        // used, each divided by 1048576 with integer truncation. For example, max 256 MiB and used
        // 100.5 MiB give maxMb 256, usedMb 100 and availableMb 155.
        val maxMemory = DeviceInfo.runtime().maxMemory()
        val usedMemory = DeviceInfo.runtime().totalMemory() - DeviceInfo.runtime().freeMemory()
        val bytesPerMb = 1048576L
        val maxMb = maxMemory / bytesPerMb
        val availableMb = (maxMemory - usedMemory) / bytesPerMb
        val usedMb = usedMemory / bytesPerMb
        val tracker: EventTracker? = AnalyticsHolder.tracker
        if (tracker != null) {
            tracker.trackCustomEvent(
                EventType.LOW_MEMORY.titleName, System.currentTimeMillis(), 0L,
                mapOf(
                    "activityName" to currentActivityName,
                    "maxMb" to maxMb.toString(),
                    "availableMb" to availableMb.toString(),
                    "usedMb" to usedMb.toString()
                ),
                AnalyticsHolder.appKey(), null
            )
        }
    }
}
