/*
 * Holds remaining time split into days, hours, minutes and seconds. It converts this into totals
 * that depend on which tokens a template shows, or into a default clock string.
 */
package app.countdown

import app.countdown.TimeUtils.padStart

internal data class DateTimeField(
    val day: Long = 0,
    val hour: Long = 0,
    val minute: Long = 0,
    val second: Long = 0
) {

    /**
     * Units above minutes that the template does not show are folded in; for example, 1d 2h 3m
     * with {DD} but no {HH} gives 123.
     */
    fun minutesIn(formats: Set<TimeFormat>): Long {
        return when {
            TimeFormat.HOUR in formats -> minute
            TimeFormat.DAY in formats -> hour * 60 + minute
            else -> day * 24 * 60 + hour * 60 + minute
        }
    }

    /**
     * Without a {DD} token days become hours, so 1 day 2 hours gives 26.
     */
    fun hoursIn(formats: Set<TimeFormat>): Long {
        return when {
            TimeFormat.DAY in formats -> hour
            else -> day * 24 + hour
        }
    }

    fun format(): String {
        // For example, 2 days 3h 4m 5s formats as "2/03:04:05", and zero days omits the prefix.
        val dayValue = if (day > 0) "$day/" else ""
        return StringBuilder(dayValue)
            .append(hour.padStart())
            .append(':')
            .append(minute.padStart())
            .append(':')
            .append(second.padStart())
            .toString()
    }
}
