/*
 * Observable Boolean, starting false, that pauses the frame-skip monitor while it is true:
 * becoming true removes the monitor's frame callback, and becoming false posts it again after 4000
 * ms, but neither happens unless the monitor is enabled.
 */
package app.frame

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FrameSkipGatedObserver(
    @JvmField val monitor: FrameSkipMonitor
) : ObservableProperty<Boolean>(false) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean
    ) {
        // Only touches the frame callback while the monitor itself is enabled.
        if (oldValue != newValue && monitor.enabled) {
            with(monitor.choreographer) {
                when {
                    newValue.not() -> postFrameCallbackDelayed(monitor, 4000L)
                    newValue -> removeFrameCallback(monitor)
                }
            }
        }
    }
}
