package app.layers

import peltedor.ui.LayerView

class EnableLayerHandler(
    private val storyGroupView2: StoryGroupView2,
    private val layerView: LayerView
) : () -> Unit {
    override fun invoke() {
        // Mirrors DisableLayerHandler with the flag true.
        StoryGroupView2.addLayerDefault(storyGroupView2, layerView, true, 2)
    }
}
