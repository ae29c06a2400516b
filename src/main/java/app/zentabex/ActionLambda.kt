package app.zentabex

import android.view.KeyEvent
import peltedor.ui.StoryLayerContainerView

/**
 * Mode 0 needs a ZentaBexDialog. Other modes need a StoryLayerContainerView, which is marked
 * LoadFailed before its callback runs.
 */
internal class ActionLambda(private val target: KeyEvent.Callback, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> (target as ZentaBexDialog).closeDialog(null, false)
            else -> {
                (target as StoryLayerContainerView).currentState = StoryLayerContainerView.LayerLoadState.LoadFailed
                target.onLayerLoadFail?.invoke()
            }
        }
    }
}
