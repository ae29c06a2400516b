/*
 * Callback that EventBusApplication calls for each event fired under a name this listener
 * registered for.
 */
package app.events

interface EventListener {
    fun onEvent(eventType: Int, name: String?, data: Any?)
}
