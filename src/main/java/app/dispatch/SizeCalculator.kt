package app.dispatch

/**
 * Sizes of layers given in parts of a whole (percent of the safe frame).
 */
object SizeCalculator {
    /**
     * [part] of [whole] applied to [size], in whole pixels.
     */
    fun calculate(part: Float, whole: Float, size: Float): Int = (part / whole * size).toInt()
}
