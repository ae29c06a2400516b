package callbacks

import peltedor.ui.BaseLayerView
import peltedor.ui.StoryLayerView2

/**
 * A video layer was added; its video still loads.
 */
class VideoLoadListener(private val mode: Int, private val receiver: StoryLayerView2, private val view: BaseLayerView) : () -> Unit {
    override fun invoke() = receiver.updateLoadProgress(view, null, false)
}
