/*
 * Renders the time left until endTime, a point in epoch seconds, into a template string by
 * replacing the TimeFormat tokens it contains. The set of tokens in the template is worked out
 * once, lazily, and then reused. formatRemaining splits the remaining seconds into a
 * DateTimeField. For each token it then asks that field for totals that fold in any larger units
 * the template does not show. With no template, or when the shown leading unit is zero, it returns
 * a fixed clock-style string instead.
 */
package app.countdown

import app.countdown.TimeUtils.padStart

internal class Countdown(
    val source: String?,
    val endTime: Long
) {

    /**
     * This is null when source is null, and otherwise holds the tokens whose pattern occurs in
     * source, which may be none; filtering values() keeps declaration order, so DAY is handled
     * before HOUR and so on.
     */
    val formats: Lazy<Set<TimeFormat>?> = lazy {
        source?.let {
            TimeFormat.values().filter { source.contains(it.pattern) }.toSet()
        }
    }

    fun formatRemaining(): String {
        // The current time is in whole seconds, so endTime must be in epoch seconds for the
        // comparison and subtraction to make sense.
        val currentTime = (System.currentTimeMillis() / 1000).toInt()
        // Once the end is reached or passed, every field is zero.
        val remaining = if (currentTime >= endTime) DateTimeField()
        else {
            // For example, a period of 90061 gives 1 day (90061/86400), 1 hour (3661/3600), 1
            // minute (61/60) and 1 second.
            val period = endTime - currentTime
            DateTimeField(
                day = period / (60 * 60 * 24),
                hour = period % (60 * 60 * 24) / (60 * 60),
                minute = period % (60 * 60) / 60,
                second = period % 60
            )
        }

        // With no template, the default "d/HH:MM:SS" form from DateTimeField.format is used.
        var formatted = source ?: return remaining.format()
        val formats = formats.value ?: return remaining.format()

        // The early returns inside this loop drop any replacements already made and return a fixed
        // string.
        formats.forEach { format ->
            when (format) {

                TimeFormat.DAY -> {
                    // A day token with zero days discards the whole template and falls back to the
                    // default "HH:MM:SS" form.
                    if (remaining.day == 0L) return remaining.format()
                    formatted = formatted.replace(format.pattern, remaining.day.toString())
                }

                TimeFormat.HOUR -> {
                    val hour = remaining.hoursIn(formats)
                    // With no day token, zero total hours makes the result a bare "MM:SS" string
                    // with all template text dropped.
                    if (TimeFormat.DAY !in formats && hour == 0L) {
                        return remaining.minute.padStart() + ":" +
                                remaining.second.padStart()
                    }
                    formatted = formatted.replace(format.pattern, hour.toString())
                }

                TimeFormat.MINUTE -> {
                    val minute = remaining.minutesIn(formats)
                    formatted = formatted.replace(format.pattern, minute.toString())
                }

                TimeFormat.SECOND -> {
                    // Larger units that are not shown separately are folded into the seconds
                    var second = remaining.second
                    // Example: a template with only {SS} and 0d 1h 2m 3s remaining gives 3 + 120 +
                    // 3600 = 3723.
                    if (TimeFormat.MINUTE !in formats) {
                        second += remaining.minute * 60
                        if (TimeFormat.HOUR !in formats) {
                            second += remaining.hour * 60 * 60
                            if (TimeFormat.DAY !in formats) {
                                second += remaining.day * 24 * 60 * 60
                            }
                        }
                    }
                    formatted = formatted.replace(format.pattern, second.toString())
                }

                // The hour value takes in days when {DD} is absent, but minute and second are
                // never folded here.
                TimeFormat.HOUR_MINUTE_SECOND -> {
                    val hour = remaining.hoursIn(formats)
                    formatted = formatted.replace(
                        format.pattern,
                        hour.padStart() + ":" +
                                remaining.minute.padStart() + ":" +
                                remaining.second.padStart()
                    )
                }

                TimeFormat.HOUR_MINUTE -> {
                    val hour = remaining.hoursIn(formats)
                    formatted = formatted.replace(
                        format.pattern,
                        hour.padStart() + ":" +
                                remaining.minute.padStart()
                    )
                }

                // The HOUR check in minutesIn only looks for {HH}, so a template with {HH:MM} and
                // {MM:SS} still folds hours into this minute value.
                TimeFormat.MINUTE_SECOND -> {
                    val minute = remaining.minutesIn(formats)
                    formatted = formatted.replace(
                        format.pattern,
                        minute.padStart() + ":" +
                                remaining.second.padStart()
                    )
                }
            }
        }
        return formatted
    }
}
