package app.layers

import android.widget.FrameLayout
import peltedor.ui.StoryLayerContainerView

class DualCallbackAction(private val view: FrameLayout, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // Variant 0 requires a ReelsLayerContainerView, any other value a StoryLayerContainerView; a mismatched
        // view throws ClassCastException.
        when (variant) {
            0 -> {
                val storyGroupView2 = view as ReelsLayerContainerView
                storyGroupView2.onUserInteractionEnded?.invoke()
            }
            else -> {
                val storyLayerView2 = view as StoryLayerContainerView
                storyLayerView2.currentState = StoryLayerContainerView.LayerLoadState.LoadFailed
                storyLayerView2.onLayerLoadFail?.invoke()
            }
        }
    }
}
