/*
 * Forwards two Long values to PeltedorReelsView.updateItemTimes for the captured view.
 */
package app.reels

internal class TwoLongRefAction(private val receiver: PeltedorReelsView) : (Long, Long) -> Unit {
    override fun invoke(a: Long, b: Long) {
        PeltedorReelsView.updateItemTimes(receiver, a, b)
    }
}
