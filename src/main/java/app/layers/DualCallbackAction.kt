package app.layers

import android.widget.FrameLayout
import peltedor.ui.StoryLayerView2

class DualCallbackAction(private val view: FrameLayout, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // Variant 0 requires a StoryGroupView2, any other value a StoryLayerView2; a mismatched
        // view throws ClassCastException.
        when (variant) {
            0 -> {
                val storyGroupView2 = view as StoryGroupView2
                storyGroupView2.onUserInteractionEnded?.invoke()
            }
            else -> {
                val storyLayerView2 = view as StoryLayerView2
                storyLayerView2.currentState = StoryLayerView2.LayerLoadState.LoadFailed
                storyLayerView2.onLayerLoadFail?.invoke()
            }
        }
    }
}
