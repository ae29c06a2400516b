/*
 * Runs one of three actions on the held FrameLayout, chosen by mode. The layout must be the view
 * type that the mode casts it to, or a ClassCastException is thrown.
 */
package app.peltedor.view

import android.widget.FrameLayout
import app.ad.PeltedorAdLoader
import app.layers.ReelsLayerContainerView
import com.fentavio.peltedor.PeltedorView
import peltedor.ui.StoryLayerContainerView

class LayerCallbackLambda(private val mode: Int, private val target: FrameLayout) : Function0<Any> {

    /**
     * Mode 0 returns a new PeltedorAdLoader; mode 1 and any other mode return Unit.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            val view = target as PeltedorView
            PeltedorAdLoader(AdViewRequestHandler(view), AdGroupInsertHandler(view))
        }

        1 -> {
            val group = target as ReelsLayerContainerView
            // The state is set before onLayerLoadFail runs, so the callback already sees
            // LoadFailed.
            group.currentState = ReelsLayerContainerView.LoadState.LoadFailed
            group.onLayerLoadFail?.invoke()
            Unit
        }

        else -> {
            val layer = target as StoryLayerContainerView
            layer.onUserInteractionEnded?.invoke()
            Unit
        }
    }
}
