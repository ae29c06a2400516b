/*
 * Keeps an application-wide registry of listeners keyed by event name and delivers events to them
 * after the base event bus has handled them. Callers go through the companion functions, which
 * cast the application context to this class, so the app's Application must be this class or a
 * subclass. Registering ignores a listener already present for that name, compared by reference,
 * and removal leaves an emptied list in the map. fireEvent iterates over a copy of each list, so a
 * listener may add or remove listeners while it handles an event.
 */
package com.zenmefen.edergi.libs.events

import app.events.EventBusApplication
import android.content.Context
import android.util.Log
import com.zenmefen.edergi.utility.Logger
import javax.inject.Inject

open class GlobalEventApplication @Inject constructor() : EventBusApplication() {
    /**
     * Event name to listeners in registration order; add and remove both map a null event name to
     * the empty-string key.
     */
    private var map: HashMap<String, ArrayList<GlobalEventListener>> = HashMap<String, ArrayList<GlobalEventListener>>()

    fun removeGlobalEventListener(listener: GlobalEventListener, eventName: String) {
        if (map.containsKey(eventName)) {
            val eventListener = map.get(eventName)
            eventListener?.remove(listener)
        }
    }

    private fun addGlobalEventListener(listener: GlobalEventListener, eventName: String?) {
        if (map.containsKey(eventName ?: "")) {
            val eventListener = map.get(eventName ?: "")
            if (eventListener != null) {
                // Skip listeners that are already registered for this event
                for (i in eventListener.indices) {
                    if (eventListener[i] === listener) {
                        return
                    }
                }
                eventListener.add(listener)
            }
        } else {
            val eventListener = ArrayList<GlobalEventListener>()
            eventListener.add(listener)
            map.put(eventName ?: "", eventListener)
        }
    }

    override fun fireEvent(name: String?, data: Any?, netStatus: Boolean, responseCode: Int) {
        // The app's event listeners of the other kind (EventBusApplication) get the event too.
        super.fireEvent(name, data, netStatus, responseCode)
        // An exception from a listener is caught and logged here, so any listeners after it for
        // the same event are not called.
        try {
            if (map.containsKey(name)) {
                val listeners = map.get(name)
                if (listeners != null) {
                    for (listener in ArrayList(listeners)) {
                        listener.onGlobalEvent(name, data, netStatus, responseCode)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log(Log.ERROR, "GlobalEventApplication fireEvent", e.message.toString(), 1)
        }
    }

    companion object {
        fun addGlobalEventListener(context: Context, listener: GlobalEventListener, eventName: String?) {
            (context.applicationContext as GlobalEventApplication).addGlobalEventListener(listener, eventName)
        }

        fun removeGlobalEventListener(context: Context, listener: GlobalEventListener, eventName: String?) {
            (context.applicationContext as GlobalEventApplication).removeGlobalEventListener(listener, eventName ?: "")
        }

        fun fireEvent(context: Context, name: String?, data: Any?, netStatus: Boolean, responseCode: Int) {
            (context.applicationContext as GlobalEventApplication).fireEvent(name, data, netStatus, responseCode)
        }
    }
}
