package app.layers

class LayerLoadFailedHandler(private val storyGroupView2: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        // State is set before the callback, so a listener reading currentState sees LoadFailed.
        storyGroupView2.currentState = ReelsLayerContainerView.LoadState.LoadFailed
        storyGroupView2.onLayerLoadFail?.invoke()
    }
}
