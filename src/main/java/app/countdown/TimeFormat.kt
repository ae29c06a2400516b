/*
 * Placeholder tokens that Countdown looks for in a template and replaces with remaining-time
 * values.
 */
package app.countdown

internal enum class TimeFormat(val pattern: String) {
    DAY("{DD}"),
    HOUR("{HH}"),
    MINUTE("{MM}"),
    SECOND("{SS}"),
    HOUR_MINUTE_SECOND("{HH:MM:SS}"),
    HOUR_MINUTE("{HH:MM}"),
    MINUTE_SECOND("{MM:SS}")
}
