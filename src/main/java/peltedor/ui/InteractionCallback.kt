/*
 * Runs the container's onUserInteractionStarted, read again on every call. It does nothing while
 * that callback is null.
 */
package peltedor.ui

class InteractionCallback(val layer: StoryLayerContainerView) : () -> Unit {
    override fun invoke() {
        val callback = layer.onUserInteractionStarted
        if (callback != null) {
            callback()
        }
    }
}
