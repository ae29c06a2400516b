/*
 * Runs one of four deferred actions, chosen by kind. Kind 0 starts move animations for a batch of
 * MoveInfo records. Each view is animated to zero translation over moveDuration, its holder is
 * added to moveAnimations, and a RemoveAnimatorListener receives the per-axis deltas. The batch is
 * then emptied and removed from movesList. Kind 1 calls E() on the second object only when the
 * first reports isCancelled. Kind 2 and every other value pass both objects to static helpers.
 */
package app.itemanim

import androidx.media3.session.A_2
import androidx.media3.session.C_2
import app.download.DownloadObserver
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.fetch.`ListenerCoordinator$mainListener$1`

class ItemAnimationRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val moveInfoList = this.first as ArrayList<ItemAnimatorImpl.MoveInfo>
                val itemAnimatorImpl = this.second as ItemAnimatorImpl
                var i = 0

                while (i < moveInfoList.size) {
                    val moveInfo = moveInfoList[i]
                    val viewHolder = moveInfo.holder
                    val view = viewHolder.itemView
                    // Deltas are computed per axis. For example, fromX 100 and toX 60 give deltaX
                    // -40.
                    val deltaX = moveInfo.toX - moveInfo.fromX
                    val deltaY = moveInfo.toY - moveInfo.fromY
                    // An axis is animated only when it actually moves, so an unchanged axis keeps
                    // its current translation.
                    if (deltaX != 0) view.animate().translationX(0.0f)
                    if (deltaY != 0) view.animate().translationY(0.0f)
                    val animate = view.animate()
                    itemAnimatorImpl.moveAnimations.add(viewHolder)
                    animate.setDuration(itemAnimatorImpl.moveDuration).setListener(
                        RemoveAnimatorListener(
                            itemAnimatorImpl,
                            viewHolder,
                            deltaX,
                            view,
                            deltaY,
                            animate
                        )
                    ).start()
                    ++i
                }
                moveInfoList.clear()
                itemAnimatorImpl.movesList.remove(moveInfoList)
            }

            1 -> {
                val task = this.first as C_2
                val mediaSession = this.second as A_2
                if (task.isCancelled) {
                    mediaSession.E()
                }
            }

            2 -> UserMetadata.b(
                this.first as UserMetadata,
                this.second as List<*>,
            )

            else -> `ListenerCoordinator$mainListener$1`.o(
                this.first as DownloadObserver,
                this.second as Download,
            )
        }
    }
}
