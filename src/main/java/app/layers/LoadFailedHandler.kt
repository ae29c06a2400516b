/*
 * Marks the container's load as failed, then calls its failure callback if one is set.
 */
package app.layers

class LoadFailedHandler(val view: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        view.currentState = ReelsLayerContainerView.LoadState.LoadFailed
        view.onLayerLoadFail?.invoke()
    }
}
