package app.util

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.absoluteValue

object NumberFormatter {

/**
 * Formats a number to a compact string with appropriate suffix (k, m, b)
 * @param number The number to format
 * @return Formatted string (e.g., "1.2k", "3.5m", "4.1b")
 */
internal fun formatCompactCount(number: Long): String {
    val df = DecimalFormat("##.#").apply {
        // DOWN truncates, so 1_299 gives "1.2k", never "1.3k". The pattern drops a zero fraction,
        // so 1_000 gives "1k". The absolute check lets -1_500 give "-1.5k".
        roundingMode = RoundingMode.DOWN
    }
    
    return when {
        (number / 1000000000).absoluteValue >= 1 -> 
            "${df.format(number.toBigDecimal().movePointLeft(9))}b"
        (number / 1000000).absoluteValue >= 1 -> 
            "${df.format(number.toBigDecimal().movePointLeft(6))}m"
        (number / 1000).absoluteValue >= 1 -> 
            "${df.format(number.toBigDecimal().movePointLeft(3))}k"
        else -> number.toString()
    }
}
}
