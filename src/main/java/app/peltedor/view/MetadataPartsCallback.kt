package app.peltedor.view

import android.widget.FrameLayout
import app.layers.ReelsLayerContainerView

/**
 * Hands the timeline's parts (count and share of each) to the story view's listener; kind 1 is the
 * feed's story group view, the only kind built.
 */
class MetadataPartsCallback(private val target: FrameLayout, private val kind: Int) : (List<Pair<Int, Float>>) -> Unit {
    override fun invoke(parts: List<Pair<Int, Float>>) {
        (target as ReelsLayerContainerView).onMetadataPartsReady?.invoke(parts)
    }
}
