/*
 * Forwards each Boolean it receives to setControlsVisible for the held reels view.
 */
package app.reels

internal class ZentaBexBooleanAction(
    private val receiver: PeltedorReelsView,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        PeltedorReelsView.setControlsVisible(receiver, value)
    }
}
