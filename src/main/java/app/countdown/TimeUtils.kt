/*
 * Countdown text helpers: two-digit zero padding of Long values and wrapping text in a
 * StringBuilder.
 */
package app.countdown

object TimeUtils {

    fun Long.padStart(): String {
        val substring = toString()
        // Only single-character strings are padded, so 7 becomes "07" while 123 and -5 are left as
        // they are.
        return if (substring.length == 1) "0$substring" else substring
    }

    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
