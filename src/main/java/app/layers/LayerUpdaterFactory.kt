/*
 * Builds a new LayerTimeline from the story's context on each call and routes its metadata updates
 * to LayersUpdateFunction before returning it.
 */
package app.layers

import app.peltedor.view.MetadataPartsCallback
import peltedor.ui.LayerTimeline

class LayerUpdaterFactory(private val story: ReelsLayerContainerView) : () -> LayerTimeline {
    override fun invoke(): LayerTimeline =
        LayerTimeline(story.context).apply {
            onMetadataUpdated = LayersUpdateFunction(story)
            onMetadataPartsReady = MetadataPartsCallback(story, 1)
        }
}
