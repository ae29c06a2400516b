/*
 * Locks a presenter's two buttons the moment an animation starts by setting animationRunning and
 * disabling both.
 */
package peltedor.ui

import android.animation.Animator

// ButtonEnableListener: disables both buttons at animation start
class ButtonEnableListener(private val layer: ActionLayerPresenter) : Animator.AnimatorListener {
    /**
     * Cancel, end and repeat are ignored, so nothing in this listener re-enables the buttons.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        layer.animationRunning = true
        layer.firstButtonOf.isEnabled = false
        layer.secondButtonOf.isEnabled = false
    }
}
