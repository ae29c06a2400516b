/*
 * Measures the time from a recorded start point to the first reportAppStart call and logs it once.
 * startRealtime must be set before reporting, and hasReported blocks every later report. The
 * object also holds a TextView typeface helper.
 */
package app.util

import android.os.SystemClock
import android.widget.TextView
import analytics.AnalyticsSourceHolder
import analytics.util.Logger
import app.startup.StartupType

object AppStartTracker : AnalyticsSourceHolder {
    val INITIAL_VALUE: Int = 0
    var isEnabled: Boolean = false

    var startRealtime: Long = 0L
    var startDurationMillis: Long = 0L

    var hasReported: Boolean = false

    fun reportAppStart(startType: StartupType) {
        if (hasReported) return
        // Zero means no start point was set, so the call returns without setting hasReported and a
        // later call can still report.
        if (startRealtime == 0L) return // start time was never recorded
        // For example, a start of 1000 and a current value of 2500 give 1500 ms.
        startDurationMillis = SystemClock.elapsedRealtime() - startRealtime
        reportAnalytics(startType.value, startDurationMillis)
    }

    // makes sure we don't report this one time event more than once
    private fun reportAnalytics(source: String, duration: Long) {
        if (!hasReported) {
            hasReported = true
            Logger.debug("App Start Time with $source is $duration")
        }
    }


    /**
     * Bold plus italic picks BOLD_ITALIC. With neither flag, the typeface is rebuilt as NORMAL,
     * which drops any existing style.
     */
    fun setTextStyle(view: TextView, bold: Boolean, italic: Boolean) = with(view) {
        when {
            bold && italic -> setTypeface(typeface, android.graphics.Typeface.BOLD_ITALIC)
            bold -> setTypeface(typeface, android.graphics.Typeface.BOLD)
            italic -> setTypeface(typeface, android.graphics.Typeface.ITALIC)
            else -> setTypeface(android.graphics.Typeface.create(typeface, android.graphics.Typeface.NORMAL), android.graphics.Typeface.NORMAL)
        }
    }


}
