package app.layers

import peltedor.ui.ScreenLayer

class LayerUpdateHandler(
    private val storyGroupView2: ReelsLayerContainerView,
    private val screenLayer: ScreenLayer
) : () -> Unit {
    override fun invoke() {
        // Passes a null flag, unlike the enable and disable handlers.
        ReelsLayerContainerView.addLayerDefault(storyGroupView2, screenLayer, null, 6)
    }
}
