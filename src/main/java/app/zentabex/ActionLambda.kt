package app.zentabex

import android.view.KeyEvent
import peltedor.ui.StoryLayerView2

/**
 * Mode 0 needs a ZentaBexDialog. Other modes need a StoryLayerView2, which is marked
 * LoadFailed before its callback runs.
 */
internal class ActionLambda(private val target: KeyEvent.Callback, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> (target as ZentaBexDialog).closeDialog(null, false)
            else -> {
                (target as StoryLayerView2).currentState = StoryLayerView2.LayerLoadState.LoadFailed
                (target as StoryLayerView2).onLayerLoadFail?.invoke()
            }
        }
    }
}
