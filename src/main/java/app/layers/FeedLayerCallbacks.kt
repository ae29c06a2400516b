package app.layers

import app.productlist.ZentaBexLayer
import peltedor.ui.AdLayerView
import peltedor.ui.BaseLayerView
import peltedor.ui.ExpandableLayer
import peltedor.ui.StoryLayerView
import peltedor.ui.TextLayerView
import peltedor.ui.VideoLayer

/**
 * A layer without media is loaded: it counts as both a layer and its media.
 */
class ListLayerLoadLambda(private val story: ReelsLayerContainerView, private val view: ExpandableLayer) : () -> Unit {
    override fun invoke() = ReelsLayerContainerView.addLayerDefault(story, view)
}

class FeedLayerLoadLambda(private val story: ReelsLayerContainerView, private val view: ZentaBexLayerView) : () -> Unit {
    override fun invoke() = ReelsLayerContainerView.addLayerDefault(story, view)
}

class ZentaBexLoadLambda(private val story: ReelsLayerContainerView, private val view: ZentaBexLayer) : () -> Unit {
    override fun invoke() = ReelsLayerContainerView.addLayerDefault(story, view)
}

/**
 * A text layer is loaded; kind 0 is the feed's story group, the only kind built.
 */
internal class TextLayerLoadLambda(private val story: ReelsLayerContainerView, private val view: TextLayerView, private val kind: Int) : () -> Unit {
    override fun invoke() = ReelsLayerContainerView.addLayerDefault(story, view)
}

/**
 * A video layer was added; its video still loads.
 */
class VideoLoadLambda(private val story: ReelsLayerContainerView, private val view: VideoLayer) : () -> Unit {
    override fun invoke() = ReelsLayerContainerView.addLayerDefault(story, view, false)
}

/**
 * An image of the layer is there; kind 0 is the feed's story group, the only kind built.
 */
class ImageReadyCallback(private val story: ReelsLayerContainerView, private val view: StoryLayerView, private val kind: Int) : () -> Unit {
    override fun invoke() = ReelsLayerContainerView.addLayerDefault(story, view, true)
}

/**
 * The ad view is filled: its media counts as loaded.
 */
internal class AdReadyLambda(private val story: ReelsLayerContainerView, private val view: AdLayerView) : (Int) -> Unit {
    override fun invoke(index: Int) = ReelsLayerContainerView.addLayerDefault(story, view, true)
}

/**
 * Hands a layer's tap point on to the story group's listener.
 */
class TapPointForwarder(private val story: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        story.onUserTapPoint?.invoke()
    }
}
