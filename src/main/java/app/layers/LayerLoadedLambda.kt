/*
 * Callback that adds its StoreUpdate layer to the story through addLayerDefault with default
 * arguments.
 */
package app.layers

import peltedor.ui.StoreUpdate

class LayerLoadedLambda(
    private val story: ReelsLayerContainerView,
    private val layer: StoreUpdate,
) : () -> Unit {
    override fun invoke() {
        ReelsLayerContainerView.addLayerDefault(story, layer)
    }
}
