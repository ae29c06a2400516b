/*
 * Lightens a packed ARGB color by scaling each RGB channel up by a fraction, keeping alpha
 * unchanged.
 */
package com.zenmefen.edergi.extensions

import android.graphics.Color

fun Int.lighten(fraction: Double): Int {
    val color = this
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return Color.argb(
        Color.alpha(color),
        lightenColor(red, fraction),
        lightenColor(green, fraction),
        lightenColor(blue, fraction)
    )
}

private fun darkenColor(color: Int, fraction: Double): Int {
    return Math.max(color - color * fraction, 0.0).toInt()
}

private fun lightenColor(color: Int, fraction: Double): Int {
    // Scales the channel up in proportion and clamps at 255, so 100 with fraction 0.5 gives 150,
    // 200 gives 255, and 0 stays 0.
    return Math.min(color + color * fraction, 255.0).toInt()
}
