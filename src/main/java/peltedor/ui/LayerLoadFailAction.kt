/*
 * Marks the container as LoadFailed, then runs its load-fail callback if one is set. The state is
 * set first, so the callback already sees LoadFailed.
 */
package peltedor.ui

class LayerLoadFailAction(val layer: StoryLayerContainerView) : () -> Unit {
    override fun invoke() {
        val state = StoryLayerContainerView.LayerLoadState.LoadFailed
        layer.currentState = state
        layer.onLayerLoadFail?.invoke()
    }
}
