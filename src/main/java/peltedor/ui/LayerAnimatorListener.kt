/*
 * When a press animation ends, restores the view over 200 ms with deceleration: the
 * GradientDrawable background fades from the layer's pressed color to its default color while
 * scaleX and scaleY return to 1. A 0-to-1 ValueAnimator drives the color through
 * LayerColorUpdateListener, and the other three callbacks do nothing.
 */
package peltedor.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator

class LayerAnimatorListener(
    private val layer: LayerTransitionController,
    private val view: View
) : Animator.AnimatorListener {
    // Once the press animation ends, fade back to the default color and scale.
    override fun onAnimationEnd(animation: Animator) {
        val defaultColor = layer.peltedorLayer.defaultColor().value
        val pressedColor = layer.peltedorLayer.pressedColor()
        // as? gives null when the background is not a GradientDrawable, and that null is handed to
        // the update listener as is.
        val background = view.background as? GradientDrawable
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.duration = 200

        // playTogether runs all three animators at once, so they share the set's duration and
        // interpolator.
        animatorSet.playTogether(
            ValueAnimator.ofFloat(0f, 1f)?.apply {
                addUpdateListener(
                    LayerColorUpdateListener(
                        ArgbEvaluator(),
                        pressedColor.value,
                        defaultColor,
                        background
                    )
                )
            },
            ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, 1f),
            ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, 1f)
        )

        animatorSet.start()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
