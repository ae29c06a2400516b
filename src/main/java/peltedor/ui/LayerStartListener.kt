/*
 * Clears the transition controller's in-progress state as soon as the animation starts, not when
 * it ends; repeat, end and cancel leave it alone.
 */
package peltedor.ui

internal class LayerStartListener(
    private val transition: LayerTransitionController
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {
        transition.setInProgress(false)
    }

    override fun onAnimationRepeat(animation: android.animation.Animator) {}

    override fun onAnimationEnd(animation: android.animation.Animator) {}

    override fun onAnimationCancel(animation: android.animation.Animator) {}
}
