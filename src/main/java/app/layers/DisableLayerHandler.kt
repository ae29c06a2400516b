/*
 * Calls ReelsLayerContainerView.addLayerDefault for the layer with the flag false;
 * EnableLayerHandler passes true.
 */
package app.layers

import peltedor.ui.LayerView

class DisableLayerHandler(
    private val containerView: ReelsLayerContainerView,
    private val layerView: LayerView
) : () -> Unit {
    override fun invoke() {
        ReelsLayerContainerView.addLayerDefault(containerView, layerView, false, 2)
    }
}
