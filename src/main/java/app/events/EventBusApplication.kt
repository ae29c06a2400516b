/*
 * Keeps a process-wide registry of EventListener objects keyed by event name and delivers each
 * fired event to them directly on the calling thread. Registration, removal and delivery all work
 * on the map field. The companion object reaches that map by casting a Context's
 * applicationContext to EventBusApplication, so the app's Application class has to be this class
 * or a subclass. A null event name is stored and looked up as the empty string, so null-named
 * registrations and null-named events share one key.
 */
package app.events

import android.app.Application
import android.content.Context
import app.crypto.ErrorReporter
import app.startup2.StartupHelper

open class EventBusApplication : Application() {
    /**
     * Maps each event name to its registered listeners; a list stays in the map even after its
     * last listener is removed.
     */
    private var map = HashMap<String, ArrayList<EventListener>>()

    /**
     * Adds a listener once per name: registering the same listener again under the same name is
     * ignored, but the same listener under two names is kept in both lists.
     */
    private fun addGlobalEventListener(listener: EventListener, eventName: String?) {
        val filter = eventName ?: ""
        if (map.containsKey(filter)) {
            val eventListeners = map[filter]
            if (eventListeners != null && !eventListeners.contains(listener)) eventListeners.add(listener)
        } else {
            val eventListeners = ArrayList<EventListener>()
            eventListeners.add(listener)
            map[filter] = eventListeners
        }
    }

    // flag is accepted but not used
    open fun fireEvent(name: String?, data: Any?, flag: Boolean, eventType: Int) {
        // An exception from any listener ends the loop, so listeners after it get nothing for this
        // event; the error is reported rather than thrown.
        try {
            val lookup = name ?: ""
            if (map.containsKey(lookup)) {
                val eventListeners = map[lookup]
                // iterate over a copy so listeners may unregister while handling the event
                val listenersCopy = eventListeners?.toList()
                if (listenersCopy != null) {
                    for (eventListener in listenersCopy) {
                        eventListener.onEvent(eventType, name, data)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.logErrorWithMessage(1, e, StartupHelper.us())
        }
    }

    /**
     * Does nothing when the name was never registered or the listener is not in its list.
     */
    fun removeGlobalEventListener(listener: EventListener, filter: String) {
        if (map.containsKey(filter)) {
            val list = map[filter]
            list?.remove(listener)
        }
    }

    companion object EventBusHelper {

        fun addListener(context: Context, listener: EventListener, eventName: String?) {
            // Throws ClassCastException if the application object is not an EventBusApplication.
            val app = context.applicationContext as EventBusApplication
            app.addGlobalEventListener(listener, eventName)
        }

        fun fireEvent(context: Context, eventName: String?, data: Any?, eventType: Int) {
            val app = context.applicationContext as EventBusApplication
            // Always passes true for the flag argument.
            app.fireEvent(eventName, data, true, eventType)
        }

        fun removeListener(context: Context, listener: EventListener, eventName: String?) {
            val app = context.applicationContext as EventBusApplication
            app.removeGlobalEventListener(listener, eventName ?: "")
        }

        // The same calls under the names other screens use.
        fun post(context: Context, listener: EventListener, eventName: String?) = addListener(context, listener, eventName)

        fun fireEvent2(context: Context, eventName: String?, data: Any?, eventType: Int) = fireEvent(context, eventName, data, eventType)

        /**
         * Shortcut that fires with event type 0.
         */
        fun fire(context: Context, eventName: String?, data: Any?) = fireEvent(context, eventName, data, 0)

        fun sendEvent(context: Context, eventName: String?, data: Any?, eventType: Int) = fireEvent(context, eventName, data, eventType)
    }
}
