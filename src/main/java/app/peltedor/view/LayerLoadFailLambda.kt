/*
 * Mode 0 builds OnScreenEventPreferences from target as a Context. Any other mode marks a
 * StoryLayerContainerView as LoadFailed, then runs its onLayerLoadFail callback if one is set.
 */
package app.peltedor.view

import android.content.Context
import app.storage.status.OnScreenEventPreferences
import peltedor.ui.StoryLayerContainerView

class LayerLoadFailLambda(private val mode: Int, private val target: Any) : Function0<Any> {

    override fun invoke(): Any = when (mode) {
        0 -> OnScreenEventPreferences(target as Context)
        else -> {
            val layerView = target as StoryLayerContainerView
            layerView.currentState = StoryLayerContainerView.LayerLoadState.LoadFailed
            layerView.onLayerLoadFail?.invoke()
            Unit
        }
    }
}
