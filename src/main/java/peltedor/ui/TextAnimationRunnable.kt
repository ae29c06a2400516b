/*
 * Starts the entrance animation for each of a text layer's animatable views when run. A "counter"
 * text animation rolls each RollingTextView vertically while fading it in. Any other type hands
 * the view to animateViewWithDelay, with a delay that grows by index.
 */
package peltedor.ui

import android.animation.AnimatorSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.pinicon.RollDirection
import app.widget.RollingTextView

// TextAnimationRunnable: starts animations for text children with delay
internal class TextAnimationRunnable(private val layer: TextLayerView, private val delay: Long) : Runnable {
    override fun run() {
        layer.animatableTextViews?.forEachIndexed { index, view ->
            val ta = layer.peltedorLayerItem.textAnimation
            if (ta?.type == "counter") {
                // Under a counter animation, views that are not RollingTextView are skipped.
                val rollView = view as? RollingTextView ?: return@forEachIndexed
                val direction = ta?.rollDirection
                // Slow rolls take 1500 ms and others 600 ms; the fade runs half as long.
                val duration = if (rollView.isSlow) 1500L else 600L
                rollView.textView.measure(0, 0)
                val height = rollView.textView.lineHeight
                val contentHeight = rollView.textView.lineCount * height
                rollView.addView(rollView.textView, FrameLayout.LayoutParams(-2, contentHeight))
                // With 3 lines of 40 px, contentHeight is 120: Ascending moves from 40 to -80,
                // while any other direction, null included, moves from -120 to 0.
                val start = if (direction == RollDirection.Ascending) height.toFloat() else (-contentHeight).toFloat()
                val end = if (direction == RollDirection.Ascending) (height - contentHeight).toFloat() else 0f
                val moveY = RollingTextView.createAnimator(rollView.textView, "translationY", listOf(start, end), duration, DecelerateInterpolator())
                // Alpha rises from 0 back to the view's current alpha, not necessarily to 1.
                val alpha = RollingTextView.createAnimator(rollView.textView, "alpha", listOf(0f, rollView.textView.alpha), duration / 2, DecelerateInterpolator())
                AnimatorSet().apply { playTogether(moveY, alpha) }.start()
            } else {
                // With a delay of 100, views 0, 1 and 2 get offsets 0, 100 and 200.
                layer.animateViewWithDelay(view, index * delay)
            }
        }
    }
}
