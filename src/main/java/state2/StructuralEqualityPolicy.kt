/*
 * Policy singleton identified only by its toString name here.
 */
package state2

object StructuralEqualityPolicy: StateEqualityPolicy<Any?> {
    override fun toString(): String = "StructuralEqualityPolicy"
}
