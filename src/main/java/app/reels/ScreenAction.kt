package app.reels

import app.layers.StoryGroupView2

/**
 * The user is done with a layer: the feed's story group is told. Kind 1 is the only kind built.
 */
class ScreenAction(private val story: StoryGroupView2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        story.onUserInteractionEnded?.invoke()
    }
}
