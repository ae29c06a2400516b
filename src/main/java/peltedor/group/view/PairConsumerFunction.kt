/*
 * Function object that hands each pair it receives to the GroupView's consumePair.
 */
package peltedor.group.view

internal class PairConsumerFunction(private val receiver: GroupView) : (Pair<*, *>) -> Unit {
    override fun invoke(productSize: Pair<*, *>) {
        receiver.consumePair(productSize)
    }
}
