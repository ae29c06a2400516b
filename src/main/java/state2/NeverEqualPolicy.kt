/*
 * Policy singleton; its only behavior here is the name from toString.
 */
package state2

object NeverEqualPolicy: StateEqualityPolicy<Any?> {
    override fun toString(): String = "NeverEqualPolicy"
}
