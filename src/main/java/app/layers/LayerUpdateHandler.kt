package app.layers

import peltedor.ui.ScreenLayer

class LayerUpdateHandler(
    private val storyGroupView2: StoryGroupView2,
    private val screenLayer: ScreenLayer
) : () -> Unit {
    override fun invoke() {
        // Passes a null flag, unlike the enable and disable handlers.
        StoryGroupView2.addLayerDefault(storyGroupView2, screenLayer, null, 6)
    }
}
