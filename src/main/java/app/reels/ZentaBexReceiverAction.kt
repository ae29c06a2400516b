/*
 * Calls togglePlayback on the held reels view each time it is invoked.
 */
package app.reels

internal class ZentaBexReceiverAction(private val receiver: PeltedorReelsView) : () -> Unit {

    override fun invoke() {
        PeltedorReelsView.togglePlayback(receiver)
    }
}
