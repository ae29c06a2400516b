/*
 * Pairs a view size with the ratio that the style builders multiply dimensions by.
 */
package app.peltedor.group

data class ViewParams(
    val size: FloatSize,
    val ratio: Float,
)
