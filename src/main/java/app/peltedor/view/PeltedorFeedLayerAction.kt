package app.peltedor.view

import app.layers.StoryGroupView2
import peltedor.ui.BaseLayerView

/**
 * A layer of the feed's story is loaded; kind 1 (a layer without media, counted as both a layer
 * and its media) is the only kind built.
 */
class PeltedorFeedLayerAction(private val kind: Int, private val view: BaseLayerView, private val story: StoryGroupView2) : () -> Unit {
    override fun invoke() = StoryGroupView2.addLayerDefault(story, view)
}
