/*
 * Invokes the container's interaction-start callback as it is at call time, and skips the call
 * when that callback is null.
 */
package peltedor.ui

class InteractionNotifier(val layer: StoryLayerContainerView) : () -> Unit {
    override fun invoke() {
        val notifier = layer.onUserInteractionStarted
        if (notifier != null) {
            notifier()
        }
    }
}
