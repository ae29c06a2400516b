/*
 * Runnable that picks its work by kind and casts target and payload to the types that branch
 * needs. Kind 0 makes the payload view visible. Kind 1 passes the target's g, the payload, the
 * constants Int.MIN_VALUE and 1, and a wrapped E2_2 to c1. Other kinds forward the download and
 * listener to the fetch library's listener coordinator.
 */
package app.reels

import android.view.View
import androidx.media3.session.E2_2
import androidx.media3.session.F1_2
import androidx.media3.session.j3_2
import androidx.media3.session.r1_2
import app.pinicon.DownloadEventListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.fetch.`ListenerCoordinator$mainListener$1`

internal class RunnableTask(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as OverlayViewHolder
                (payload as View).visibility = View.VISIBLE
            }
            1 -> {
                val session = (target as F1_2).g
                val controller = payload as r1_2.d_2
                session.c1(controller, Int.MIN_VALUE, 1, j3_2.e1(E2_2(session, controller)))
            }
            else -> `ListenerCoordinator$mainListener$1`.e(target as DownloadEventListener, payload as Download)
        }
    }
}
