/*
 * Small string and number helpers; capitalize lowercases all, then uppercases the first character,
 * so "hELLO wORLD" gives "Hello world".
 */
package app.helpers

import app.startup2.StartupHelper
import java.util.Locale

fun String.capitalize(): String {
    val lowerCase = this.lowercase(Locale.ROOT)
    return lowerCase.replaceFirstChar { it.toString().uppercase(Locale.ROOT) }
}

fun String.parseFloatOrNull(): Float? {
    return try {
        this.toFloat()
    } catch (e: Exception) {
        null
    }
}

fun Float.formatDuration(): String {
    // Milliseconds truncate to whole seconds: 125900f gives 125, so minutes 2 and seconds 5 go to
    // the format.
    val totalSeconds = (this / 1000).toInt()
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format(StartupHelper.eh(), minutes, seconds)
}

/** The functions above for callers that name this file. */
object StringUtils {
    fun capitalize(value: String) = value.capitalize()

    fun formatDuration(value: Float) = value.formatDuration()
}
