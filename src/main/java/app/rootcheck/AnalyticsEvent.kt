/*
 * Mutable event record: required name, optional label, value, properties, timestamp.
 */
package app.rootcheck

class AnalyticsEvent(val eventName: String) {
    var label: String? = null
    var value: Double? = null
    var properties: Map<String, String>? = null
    var timestamp: Long? = null
}
