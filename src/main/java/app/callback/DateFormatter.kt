package app.callback

import app.startup2.StartupHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    const val emptyOffset = 0
    const val emptyLimit = 0

    @JvmStatic
    fun formatDate(pattern: String, date: Date): String {
        // A new formatter is built on every call, so no instance is shared between threads; the
        // locale comes from StartupHelper.cf().
        val sdf = SimpleDateFormat(pattern, Locale(StartupHelper.cf()))
        return sdf.format(date)
    }

    /** [formatDate] under the name the newspapers page calls. */
    @JvmStatic
    fun format(pattern: String, date: Date) = formatDate(pattern, date)
}
