package app.reels

import app.layers.ReelsLayerContainerView
import peltedor.ui.BaseLayerView

/**
 * A video layer's video is ready; its length becomes the story's. Kind 1 is the only kind built.
 */
class PayloadSerializer(private val story: ReelsLayerContainerView, private val view: BaseLayerView, private val kind: Int) : (Long) -> Unit {
    override fun invoke(durationMs: Long) = story.onLayerLoaded(view, durationMs.toInt(), true)
}
