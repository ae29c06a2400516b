package app.layers

class LoadFailedHandler(val view: StoryGroupView2) : () -> Unit {
    override fun invoke() {
        // State is set before the callback, so a listener already sees LoadFailed.
        view.currentState = StoryGroupView2.LoadState.LoadFailed
        view.onLayerLoadFail?.invoke()
    }
}
