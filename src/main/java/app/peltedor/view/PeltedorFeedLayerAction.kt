package app.peltedor.view

import app.layers.ReelsLayerContainerView
import peltedor.ui.BaseLayerView

/**
 * A layer of the feed's story is loaded; kind 1 (a layer without media, counted as both a layer
 * and its media) is the only kind built.
 */
class PeltedorFeedLayerAction(private val kind: Int, private val view: BaseLayerView, private val story: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() = ReelsLayerContainerView.addLayerDefault(story, view)
}
