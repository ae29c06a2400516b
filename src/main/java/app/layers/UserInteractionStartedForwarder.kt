/*
 * Relays the start of a user interaction to onUserInteractionStarted, if that callback is set.
 */
package app.layers

class UserInteractionStartedForwarder(private val containerView: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        containerView.onUserInteractionStarted?.invoke()
    }
}
