package app.reels

import app.layers.ReelsLayerContainerView

/**
 * The user is done with a layer: the feed's story group is told. Kind 1 is the only kind built.
 */
class ScreenAction(private val story: ReelsLayerContainerView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        story.onUserInteractionEnded?.invoke()
    }
}
