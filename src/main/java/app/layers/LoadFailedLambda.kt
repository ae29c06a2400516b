/*
 * Marks the story LoadFailed before notifying its fail listener, so the listener already sees that
 * state.
 */
package app.layers

class LoadFailedLambda(
    private val story: ReelsLayerContainerView,
) : () -> Unit {
    override fun invoke() {
        story.currentState = ReelsLayerContainerView.LoadState.LoadFailed
        story.onLayerLoadFail?.invoke()
    }
}
