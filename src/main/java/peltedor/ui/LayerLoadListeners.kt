package peltedor.ui

/**
 * A button layer is loaded; it has no media.
 */
class ActionButtonLoadListener(private val receiver: StoryLayerContainerView, private val view: BaseLayerView) : () -> Unit {
    override fun invoke() = receiver.updateLoadProgress(view, null, null)
}

/**
 * A media layer was added; its media still loads.
 */
class LayerLoadListener(private val receiver: StoryLayerContainerView, private val view: BaseLayerView) : () -> Unit {
    override fun invoke() = receiver.updateLoadProgress(view, null, false)
}

/**
 * An image layer's picture is there.
 */
class ImageReadyListener(private val receiver: StoryLayerContainerView, private val view: BaseLayerView) : () -> Unit {
    override fun invoke() = receiver.updateLoadProgress(view, null, true)
}

/**
 * A video layer's video is ready; its length becomes the story's.
 */
class VideoReadyListener(private val receiver: StoryLayerContainerView, private val view: BaseLayerView) : (Long) -> Unit {
    override fun invoke(durationMs: Long) = receiver.updateLoadProgress(view, durationMs.toInt(), true)
}

/**
 * A layer left the story's timeline: its view goes.
 */
class LayerUnloaded(private val item: app.pinicon.PeltedorLayerItem, private val receiver: StoryLayerContainerView) : Runnable {
    override fun run() = receiver.removeLayer(item)
}

/**
 * A layer of the story failed: the story is reported failed.
 */
object StoryFailed : Runnable {
    override fun run() = Unit
}
