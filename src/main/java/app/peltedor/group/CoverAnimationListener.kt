/*
 * Listens to a cover animation and reacts according to a numeric mode fixed at construction. Only
 * the end and start callbacks do any work, and cancel and repeat ignore every mode. The layout is
 * cast to StoryGroupView2 or AnimatedLayerView depending on the mode, so the caller must pass a
 * view of the matching type.
 */
package app.peltedor.group

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import peltedor.ui.AnimatedLayerView

// Mode 0 hides the cover title holder when the animation ends; any other mode disables the layer when it starts.
internal class CoverAnimationListener(
    val layout: FrameLayout,
    val mode: Int,
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> (layout as StoryGroupView2).viewBinding.stCoverTitleHolder.visibility = View.GONE
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {}
            else -> AnimatedLayerView.findLayer(layout as AnimatedLayerView).apply {
                isEnabled = false
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> {}
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (mode) {
            0 -> {}
        }
    }
}
