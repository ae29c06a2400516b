package app.layers

class LayerLoadFailedHandler(private val storyGroupView2: StoryGroupView2) : () -> Unit {
    override fun invoke() {
        // State is set before the callback, so a listener reading currentState sees LoadFailed.
        storyGroupView2.currentState = StoryGroupView2.LoadState.LoadFailed
        storyGroupView2.onLayerLoadFail?.invoke()
    }
}
