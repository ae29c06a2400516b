/*
 * Relays the end of a user interaction to onUserInteractionEnded, if that callback is set.
 */
package app.layers

class UserInteractionEndedForwarder(private val containerView: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        containerView.onUserInteractionEnded?.invoke()
    }
}
