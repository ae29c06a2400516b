package app.layers

import peltedor.ui.BaseLayerView

/**
 * Hands the feed item's media events to the layers of its story: start, pause and resume them;
 * a seek to the start starts them again.
 */
class MediaController(private val layers: () -> List<BaseLayerView>) {
    fun dispatch(event: MediaEvent) {
        for (layer in layers()) {
            when (event) {
                StartEvent -> layer.startLayer()
                PauseEvent -> layer.pause()
                ResumeEvent -> layer.resume()
                is SeekEvent -> if (event.position == 0L) layer.startLayer() else layer.resume()
            }
        }
    }
}
