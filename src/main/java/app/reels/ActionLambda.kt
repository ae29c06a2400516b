package app.reels

import app.layers.StoryGroupView2
import peltedor.ui.BaseLayerView

/**
 * A media layer of the feed's story was added; its media still loads. Kind 1 is the only kind
 * built.
 */
class ActionLambda(private val kind: Int, private val story: StoryGroupView2, private val view: BaseLayerView) : () -> Unit {
    override fun invoke() = StoryGroupView2.addLayerDefault(story, view, false)
}
