package app.layers

import peltedor.ui.LayerView

class EnableLayerHandler(
    private val storyGroupView2: ReelsLayerContainerView,
    private val layerView: LayerView
) : () -> Unit {
    override fun invoke() {
        // Mirrors DisableLayerHandler with the flag true.
        ReelsLayerContainerView.addLayerDefault(storyGroupView2, layerView, true, 2)
    }
}
