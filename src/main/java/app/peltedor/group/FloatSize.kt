/*
 * Float width and height pair; UNSET holds -1 for both, and toString labels it Size.
 */
package app.peltedor.group

data class FloatSize(val width: Float, val height: Float) {
    companion object {
        val UNSET = FloatSize(-1F, -1F)
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
