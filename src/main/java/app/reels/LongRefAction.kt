/*
 * Forwards a possibly null Long to PeltedorReelsView.updateDurationText for the captured view.
 */
package app.reels

internal class LongRefAction(private val receiver: PeltedorReelsView) : (Long?) -> Unit {
    override fun invoke(l: Long?) {
        PeltedorReelsView.updateDurationText(receiver, l)
    }
}
