package app.layers

class LoadFailedLambda(
    private val story: StoryGroupView2,
) : () -> Unit {
    override fun invoke() {
        // The state is set before notifying, so the listener and the layer loop both see
        // LoadFailed.
        story.currentState = StoryGroupView2.LoadState.LoadFailed
        story.onLayerLoadFail?.invoke()
    }
}
