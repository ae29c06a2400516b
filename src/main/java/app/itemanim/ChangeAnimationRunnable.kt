/*
 * Runs one of three deferred actions, chosen by kind. The main one starts change animations for a
 * batch of ChangeInfo records on an ItemAnimatorImpl. The old view moves toward the new position
 * while fading out, and the new view returns to zero translation at full opacity. Both halves add
 * their holder to changeAnimations before starting and use the same changeDuration. Once every
 * record is started, the batch is emptied and removed from changesList, so the same list is not
 * run again.
 */
package app.itemanim

import android.view.View
import android.widget.FrameLayout
import app.reels.ZentaBexItemView
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.fetch.`ListenerCoordinator$mainListener$1`

class ChangeAnimationRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        // kind 0 needs a ChangeInfo list with its ItemAnimatorImpl, kind 1 a ZentaBexItemView
        // with a FrameLayout, and any other value a FetchListener with a Download.
        when (this.kind) {
            0 -> {
                val value = this.first as ArrayList<ItemAnimatorImpl.ChangeInfo>
                val itemAnimatorImpl = this.second as ItemAnimatorImpl

                for (change in value) {
                    val oldHolder = change.oldHolder
                    val view = oldHolder?.itemView
                    val newHolder = change.newHolder
                    val view2 = newHolder?.itemView
                    val changeAnimations = itemAnimatorImpl.changeAnimations
                    val duration = itemAnimatorImpl.changeDuration
                    // Either holder may be null, so each half runs only when its view exists.
                    view?.let {
                        val animate = it.animate().setDuration(duration)
                        changeAnimations.add(change.oldHolder)
                        // The translation is the distance between the two positions. For example,
                        // fromX 10 and toX 40 move the old view 30 pixels right while it fades.
                        animate.translationX((change.toX - change.fromX).toFloat())
                        animate.translationY((change.toY - change.fromY).toFloat())
                        animate.alpha(0.0f).setListener(
                            OldHolderChangeListener(itemAnimatorImpl, change, animate, it)
                        ).start()
                    }
                    view2?.let {
                        val animate2 = it.animate()
                        changeAnimations.add(change.newHolder)
                        // The new view ends at its own layout position with no translation and
                        // full opacity.
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(duration)
                            .alpha(1.0f).setListener(
                                NewHolderChangeListener(itemAnimatorImpl, change, animate2, it)
                            ).start()
                    }
                }

                value.clear()
                itemAnimatorImpl.changesList.remove(value)
            }

            1 -> {
                this.first as ZentaBexItemView
                val feedPrefetchView = this.second as FrameLayout
                feedPrefetchView.visibility = View.VISIBLE
            }

            else -> `ListenerCoordinator$mainListener$1`.w(
                this.first as FetchListener,
                this.second as Download,
            )
        }
    }
}
