/*
 * Marks the container's load as failed and notifies its onLayerLoadFail callback.
 */
package app.layers

class LayerLoadFailedHandler(private val containerView: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        // The state is set before the callback, so the listener sees LoadFailed.
        containerView.currentState = ReelsLayerContainerView.LoadState.LoadFailed
        containerView.onLayerLoadFail?.invoke()
    }
}
