/*
 * Calls ReelsLayerContainerView.addLayerDefault with the screen layer and a null flag.
 */
package app.layers

import peltedor.ui.ScreenLayer

class LayerUpdateHandler(
    private val containerView: ReelsLayerContainerView,
    private val screenLayer: ScreenLayer
) : () -> Unit {
    override fun invoke() {
        ReelsLayerContainerView.addLayerDefault(containerView, screenLayer, null, 6)
    }
}
