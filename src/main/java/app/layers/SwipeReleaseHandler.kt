/*
 * Decides, once a swipe is released, whether to dismiss the layer recycler view or to restore it.
 * A long rightward swipe shrinks the first child to nothing over 200 ms, and the animation's
 * listener fires onDismissed when it ends. A shorter swipe cleans every child view and clears
 * horizontalScrollActive.
 */
package app.layers

import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.gesture.SwipeGestureListener
import app.ui.cards.ViewCleaner
import app.view.traversal.ChildViewIterator
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView

internal class SwipeReleaseHandler(
    private val layerView: ReelsLayerContainerRecyclerView,
) : SwipeGestureListener {
    override fun onSwipeReleased(
        startX: Float,
        event: MotionEvent,
    ) {
        // Nothing happens unless the first child is a ReelsLayerContainerView.
        val groupView = layerView.getChildAt(0) as? ReelsLayerContainerView ?: return
        // dx is positive only for a rightward move, so a leftward swipe always takes the restore
        // branch; with measuredWidth 1000, dx must exceed 350f to dismiss.
        val dx = event.rawX - startX

        // Dismiss once the swipe passes 35% of the width, otherwise restore the children
        if (dx > layerView.measuredWidth * 0.35f) {
            val index = layerView.peltedorCurrentIndex
            // True only when the current index is the last story, such as index 4 of 5; a null
            // index counts as false.
            val isSwipingBackward =
                index != null &&
                    index == layerView.stories.size - 1

            // For the last story the shrink pivots on the left edge, otherwise on the right edge,
            // and it is always centred vertically.
            val pivotX = if (isSwipingBackward) {
                0f
            } else {
                layerView.width.toFloat()
            }

            val pivotY = (layerView.height / 2).toFloat()

            ScaleAnimation(
                1f,
                0f,
                1f,
                0f,
                Animation.ABSOLUTE,
                pivotX,
                Animation.ABSOLUTE,
                pivotY,
            ).apply {
                setAnimationListener(DismissAnimationListener(layerView))
                duration = 200L
            }.let {
                groupView.startAnimation(it)
            }
        } else {
            ChildViewIterator(layerView).forEach { view ->
                ViewCleaner.clean(view)
            }
            layerView.horizontalScrollActive = false
        }
    }
}
