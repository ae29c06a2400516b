/*
 * Deferred hide action: kind 0 sets the target View to GONE, and any other kind executes the
 * target as a TaskQueue.Entry. A target of the wrong type throws ClassCastException.
 */
package app.reels

import android.view.View
import app.work.TaskQueue

class DelayedHideTask(
    private val target: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val view = target as View
                view.visibility = View.GONE
            }

            else -> {
                val entry = target as TaskQueue.Entry
                entry.execute()
            }
        }
    }
}
