/*
 * When the start animation begins, the presenter starts its story animation and then plays the
 * current story; the other animation callbacks do nothing.
 */
package peltedor.group.view

import android.animation.Animator
import com.fentavio.peltedor.storylypresenter.PeltedorPresenter

class StartAnimatorListener(
    private val layer: PeltedorPresenter
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        layer.startStoryAnimation()
        layer.playCurrentStory()
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
}
