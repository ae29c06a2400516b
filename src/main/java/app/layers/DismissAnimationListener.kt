/*
 * When an animation it listens to ends, calls the recycler view's onDismissed callback; the
 * swipe-dismiss scale animation uses it this way.
 */
package app.layers

import android.view.animation.Animation
import app.util.AnimationListenerAdapter
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView

internal class DismissAnimationListener(
    private val layerView: ReelsLayerContainerRecyclerView,
) : AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation?) {
        layerView.onDismissed.invoke()
    }
}
