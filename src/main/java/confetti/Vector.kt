/*
 * Mutable 2D vector whose plus adds into the left operand and returns Unit.
 */
package confetti

data class Vector(var x: Float = 0F, var y: Float = 0F) {
    operator fun plus(v: Vector) {
        x += v.x
        y += v.y
    }
}
