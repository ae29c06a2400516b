package app.layers

import android.view.animation.Animation
import app.util.AnimationListenerAdapter
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView as a_2

internal class DismissAnimationListener(
    private val layerView: a_2,
) : AnimationListenerAdapter() {
    /**
     * Fires only at animation end, so dismissal waits for the shrink.
     */
    override fun onAnimationEnd(animation: Animation?) {
        layerView.onDismissed.invoke()
    }
}
