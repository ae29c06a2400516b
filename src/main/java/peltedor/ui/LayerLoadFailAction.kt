package peltedor.ui

class LayerLoadFailAction(val layer: StoryLayerView2) : () -> Unit {
    override fun invoke() {
        // State is set before the callback, so the listener sees LoadFailed.
        val state = StoryLayerView2.LayerLoadState.LoadFailed
        layer.currentState = state
        layer.onLayerLoadFail?.invoke()
    }
}
