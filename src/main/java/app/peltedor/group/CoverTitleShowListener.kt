/*
 * Makes the cover title holder of a StoryGroupView2 visible as soon as an animation starts; the
 * end, cancel and repeat callbacks do nothing.
 */
package app.peltedor.group

import android.animation.Animator
import android.view.View

internal class CoverTitleShowListener(
    val binding: StoryGroupView2,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        binding.viewBinding.stCoverTitleHolder.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
