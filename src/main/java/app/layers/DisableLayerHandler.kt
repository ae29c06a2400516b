package app.layers

import peltedor.ui.LayerView

class DisableLayerHandler(
    private val storyGroupView2: ReelsLayerContainerView,
    private val layerView: LayerView
) : () -> Unit {
    override fun invoke() {
        // Same call as EnableLayerHandler except the flag passed is false.
        ReelsLayerContainerView.addLayerDefault(storyGroupView2, layerView, false, 2)
    }
}
