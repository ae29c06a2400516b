/*
 * Pairs a dp size with a mass and rejects a mass of zero.
 */
package confetti

data class Size(
    val sizeInDp: Int,
    val mass: Float,
) {
    init {
        require(mass != 0f) { "mass=$mass must be != 0" }
    }
}
