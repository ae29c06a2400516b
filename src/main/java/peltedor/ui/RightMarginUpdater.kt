/*
 * Each frame writes the animated Int into the view's right margin and requests layout; the
 * animator must yield Int values, or the cast throws.
 */
package peltedor.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout

internal class RightMarginUpdater(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = animation.animatedValue as Int
        (view.layoutParams as? LinearLayout.LayoutParams)?.rightMargin = v
        view.requestLayout()
    }
}
