/*
 * Runs one action picked by kind: 0 sets triggered on a ScheduledUpdater before calling its
 * process, 1 calls d on an a_2, and any other kind passes target as a Context to AdjustInstance.c.
 */
package app.tasks

import android.content.Context
import com.adjust.sdk.AdjustInstance

class DispatchRunnable(val target: Any, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val s = target as ScheduledUpdater
                s.triggered = true
                s.process()
            }
            1 -> {
                val indicator = target as com.tbuonomo.viewpagerdotsindicator.a_2
                indicator.d()
            }
            else -> {
                val ctx = target as Context
                AdjustInstance.c(ctx)
            }
        }
    }
}
