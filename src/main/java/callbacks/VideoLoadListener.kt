package callbacks

import peltedor.ui.BaseLayerView
import peltedor.ui.StoryLayerContainerView

/**
 * A video layer was added; its video still loads.
 */
class VideoLoadListener(private val mode: Int, private val receiver: StoryLayerContainerView, private val view: BaseLayerView) : () -> Unit {
    override fun invoke() = receiver.updateLoadProgress(view, null, false)
}
