package app.styling

import app.pinicon.LayerColor

/**
 * Fixed colours the layers fall back to when the story gives none.
 */
enum class ColorStyle(val value: Int) {
    COLOR_9E9E9E(0xFF9E9E9E.toInt()),
    COLOR_EEEEEE(0xFFEEEEEE.toInt());

    fun toLayerColor(): LayerColor = LayerColor(value)
}
