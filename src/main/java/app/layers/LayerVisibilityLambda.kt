/*
 * Callback that adds its AdLayerView to the story through addLayerDefault with completedPhase set
 * to false.
 */
package app.layers

import peltedor.ui.AdLayerView

internal class LayerVisibilityLambda(
    private val story: ReelsLayerContainerView,
    private val layer: AdLayerView,
) : () -> Unit {
    override fun invoke() {
        ReelsLayerContainerView.addLayerDefault(story, layer, completedPhase = false)
    }
}
