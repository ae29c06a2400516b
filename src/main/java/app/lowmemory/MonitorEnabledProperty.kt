/*
 * Backs LowMemoryMonitor.enabled, which starts false. It registers or unregisters the monitor with
 * the Application only when the value flips, so assigning the same value again just logs it.
 */
package app.lowmemory

import analytics.util.Logger
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MonitorEnabledProperty(val monitor: LowMemoryMonitor) : ObservableProperty<Boolean>(false) {

    override fun afterChange(property: KProperty<*>, old: Boolean, aNew: Boolean) {
        if (old != aNew) {
            if (aNew) {
                monitor.app.registerComponentCallbacks(monitor)
            } else if (!aNew) {
                monitor.app.unregisterComponentCallbacks(monitor)
            }
        }
        Logger.debug("LowMemoryMonitor enabled: $aNew")
    }
}
