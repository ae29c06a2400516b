package layers

import peltedor.ui.BaseLayerView
import peltedor.ui.StoryLayerContainerView

/**
 * A layer without media is loaded: it counts as both its layer and its media.
 */
class LayerClickForwarder(private val receiver: StoryLayerContainerView, private val view: BaseLayerView, private val mode: Int) : () -> Unit {
    override fun invoke() {
        receiver.updateLoadProgress(view, null, null)
    }
}
