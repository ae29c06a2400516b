/*
 * Runs one of two actions, chosen by variant. Variant 0 reports that user interaction ended. Any
 * other value marks a story container as LoadFailed and then reports the failure.
 */
package app.layers

import android.widget.FrameLayout
import peltedor.ui.StoryLayerContainerView

class DualCallbackAction(private val view: FrameLayout, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // Variant 0 requires a ReelsLayerContainerView, any other value a StoryLayerContainerView; a mismatched
        // view throws ClassCastException.
        when (variant) {
            0 -> {
                val containerView = view as ReelsLayerContainerView
                containerView.onUserInteractionEnded?.invoke()
            }
            else -> {
                val layerContainerView = view as StoryLayerContainerView
                // The state is set before the callback runs, so a listener that reads currentState
                // already sees LoadFailed.
                layerContainerView.currentState = StoryLayerContainerView.LayerLoadState.LoadFailed
                layerContainerView.onLayerLoadFail?.invoke()
            }
        }
    }
}
