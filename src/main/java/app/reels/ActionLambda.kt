package app.reels

import app.layers.ReelsLayerContainerView
import peltedor.ui.BaseLayerView

/**
 * A media layer of the feed's story was added; its media still loads. Kind 1 is the only kind
 * built.
 */
class ActionLambda(private val kind: Int, private val story: ReelsLayerContainerView, private val view: BaseLayerView) : () -> Unit {
    override fun invoke() = ReelsLayerContainerView.addLayerDefault(story, view, false)
}
