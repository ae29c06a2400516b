/*
 * On cancel, strips every listener from the layer's pendingAnimator, then marks the layer finished
 * and re-enables both buttons, the same end state as HideEndListener but with the panel left
 * visible.
 */
package peltedor.ui

internal class LayerCancelListener(
    private val layer: AnimatedLayerView
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {}

    override fun onAnimationEnd(animation: android.animation.Animator) {}

    override fun onAnimationCancel(animation: android.animation.Animator) {
        layer.pendingAnimator?.removeAllListeners()
        layer.isFinished = true
        layer.primaryButton.isEnabled = true
        layer.secondaryButton.isEnabled = true
    }

    override fun onAnimationRepeat(animation: android.animation.Animator) {}
}
