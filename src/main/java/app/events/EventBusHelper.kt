/*
 * Forwards the adding and removing of listeners and the firing of events to EventBusApplication.
 * Each call also has a second name that passes the same arguments on unchanged.
 */
package app.events

import android.content.Context

/**
 * The app's event bus (EventBusApplication) under the name some screens use.
 */
object EventBusHelper {
    fun addListener(context: Context, listener: EventListener, eventName: String?) =
        EventBusApplication.addListener(context, listener, eventName)

    /**
     * Same as addListener; remove and fireEvent2 likewise forward to the long-named calls above
     * them.
     */
    fun add(context: Context, listener: EventListener, eventName: String?) = addListener(context, listener, eventName)

    fun removeListener(context: Context, listener: EventListener, eventName: String?) =
        EventBusApplication.removeListener(context, listener, eventName)

    fun remove(context: Context, listener: EventListener, eventName: String?) = removeListener(context, listener, eventName)

    fun fireEvent(context: Context, eventName: String?, data: Any?, eventType: Int) =
        EventBusApplication.fireEvent(context, eventName, data, eventType)

    fun fireEvent2(context: Context, eventName: String?, data: Any?, eventType: Int) = fireEvent(context, eventName, data, eventType)
}
