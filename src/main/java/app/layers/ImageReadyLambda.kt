/*
 * Callback that adds its StoryGroupItem layer to the story through addLayerDefault, with
 * completedPhase set to true.
 */
package app.layers

import peltedor.ui.StoryGroupItem

class ImageReadyLambda(
    private val story: ReelsLayerContainerView,
    private val layer: StoryGroupItem,
) : () -> Unit {
    override fun invoke() {
        ReelsLayerContainerView.addLayerDefault(story, layer, completedPhase = true)
    }
}
