package com.zenmefen.edergi.extensions

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * For example, "1.5" gives 1.5f. Any unparsable text gives null instead of throwing.
 */
val String.safeFloat: Float?
    get() {
        return try {
            toFloat()
        } catch (e: Exception) {
            null
        }
    }

/**
 * Rounds to the given number of decimals: 12.345f.roundTo(1) is 12.3f.
 */
fun Float.roundTo(decimals: Int): Float {
    val factor = 10.0.pow(decimals)
    return ((this * factor).roundToInt() / factor).toFloat()
}
