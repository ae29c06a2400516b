/*
 * Policy singleton whose only own member is a readable toString name.
 */
package state2

object ReferentialEqualityPolicy: StateEqualityPolicy<Any?> {
    override fun toString(): String = "ReferentialEqualityPolicy"
}
