/*
 * When the hide animation ends, marks the layer finished, re-enables both buttons, hides the panel
 * and shifts its translationY by offsetY. onHideFinished runs only after all of these changes.
 */
package peltedor.ui

import android.view.View

internal class HideEndListener(
    private val layer: AnimatedLayerView,
    private val offsetY: Float
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {}

    override fun onAnimationEnd(animation: android.animation.Animator) {
        layer.isFinished = true
        layer.primaryButton.isEnabled = true
        layer.secondaryButton.isEnabled = true
        layer.panel.visibility = View.GONE
        layer.panel.translationY = layer.panel.translationY + offsetY
        layer.onHideFinished()
    }

    override fun onAnimationCancel(animation: android.animation.Animator) {}

    override fun onAnimationRepeat(animation: android.animation.Animator) {}
}
