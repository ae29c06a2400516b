package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal object DateUtils {
    /**
     * Gets the current timestamp in UTC format
     * @return String Current timestamp in the format yyyy-MM-dd HH:mm:ss, or an empty string if formatting fails
     */
    internal fun getCurrentTimestamp(): String {
        // The millisecond Long is passed to format as a Number; an IllegalArgumentException gives an
        // empty result instead of propagating.
        return try {
            createUtcDateFormat().format(System.currentTimeMillis())
        } catch (_: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Checks if the given timestamp is from the same day as the current time (in UTC)
     * @param timeMillis The timestamp to check in milliseconds
     * @return true if the timestamp is from the same day, false otherwise
     */
    internal fun isSameDay(timeMillis: Long): Boolean {
        val currentCal = Calendar.getInstance()
        val givenCal = Calendar.getInstance().apply {
            this.timeInMillis = timeMillis
        }
    
        // Set time zone to UTC for both calendars
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        // Fields are recomputed in UTC, so days compare in UTC whatever the device zone is. For
        // example, 23:30 and 00:30 the next UTC day count as different days.
        currentCal.timeZone = utcTimeZone
        givenCal.timeZone = utcTimeZone
    
        return currentCal.get(Calendar.YEAR) == givenCal.get(Calendar.YEAR) &&
               currentCal.get(Calendar.MONTH) == givenCal.get(Calendar.MONTH) &&
               currentCal.get(Calendar.DAY_OF_MONTH) == givenCal.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Creates a SimpleDateFormat instance configured for UTC time zone
     * @return SimpleDateFormat Configured for UTC time zone
     */
    internal fun createUtcDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
            // Set time zone to UTC
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
