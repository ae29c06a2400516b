/*
 * Mutable pair of float offsets on x and y, both starting at zero.
 */
package sampling

internal class OffsetPair {
    var offsetX: Float = 0f
    var offsetY: Float = 0f
}
