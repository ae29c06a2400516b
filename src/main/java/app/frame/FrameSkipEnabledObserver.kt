/*
 * Observable Boolean, starting false, that switches frame-skip monitoring: a change to true posts
 * the monitor as a frame callback after 4000 ms, a change to false removes it, and every write is
 * logged, even one that leaves the value unchanged.
 */
package app.frame

import analytics.util.Logger
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FrameSkipEnabledObserver(
    @JvmField val monitor: FrameSkipMonitor
) : ObservableProperty<Boolean>(false) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean
    ) {
        if (oldValue != newValue) {
            when {
                newValue -> monitor.choreographer.postFrameCallbackDelayed(monitor, 4000L)
                newValue.not() -> monitor.choreographer.removeFrameCallback(monitor)
            }
        }
        Logger.debug("FrameSkipMonitor enabled: $newValue")
    }
}
