package app.layers

import peltedor.ui.StoryGroupItem

class ImageReadyLambda(
    private val story: StoryGroupView2,
    private val layer: StoryGroupItem,
) : () -> Unit {
    override fun invoke() {
        // Reaching image readiness adds the layer with completedPhase set to true.
        StoryGroupView2.addLayerDefault(story, layer, completedPhase = true)
    }
}
