/*
 * Calls ReelsLayerContainerView.addLayerDefault for the layer with the flag true;
 * DisableLayerHandler passes false.
 */
package app.layers

import peltedor.ui.LayerView

class EnableLayerHandler(
    private val containerView: ReelsLayerContainerView,
    private val layerView: LayerView
) : () -> Unit {
    override fun invoke() {
        ReelsLayerContainerView.addLayerDefault(containerView, layerView, true, 2)
    }
}
