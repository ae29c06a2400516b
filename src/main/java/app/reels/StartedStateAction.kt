/*
 * Pauses the reels view through pause2, but only while its state is Started; in any other state it
 * does nothing.
 */
package app.reels

internal class StartedStateAction(private val receiver: PeltedorReelsView) : () -> Unit {

    override fun invoke() {
        if (
            receiver.currentState == PeltedorReelsView.PlaybackState.Started
        ) {
            receiver.pause2()
        }
    }
}
