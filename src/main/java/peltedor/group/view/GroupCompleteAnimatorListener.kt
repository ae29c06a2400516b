/*
 * Finishes a group once its completion animation ends: cleans every layer view, clears the
 * animating flag and logs GroupComplete, then selects the next group and finishes the current one.
 */
package peltedor.group.view

import android.animation.Animator
import androidx.core.view.iterator
import com.fentavio.peltedor.storylypresenter.PeltedorPresenter
import app.pinicon.PeltedorGroupItem
import app.peltedor.bar.AnalyticsEvent

internal class GroupCompleteAnimatorListener(
    private val layer: PeltedorPresenter,
    private val group: PeltedorGroupItem?
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        for (peltedorLayerView in layer) {
            peltedorLayerView.clean()
        }
        layer.isGroupAnimating = false
        layer.peltedorTracker.track(AnalyticsEvent.GroupComplete, group, group?.storyItem)
        // The next index is selected before finishGroup is called, so that selection is already
        // made when finishing runs.
        layer.setSelectedPeltedorGroupIndex(layer.nextGroupIndex())
        layer.finishGroup()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
