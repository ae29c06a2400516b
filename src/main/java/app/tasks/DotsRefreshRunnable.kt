/*
 * Picks an action by kind: 0 executes a DeferredAction, any other value but 1 calls c on an s3_2,
 * and 1 matches the size of an a_2's list a to its g's count, then sizes each entry.
 */
package app.tasks

import androidx.media3.session.s3_2
import deferred.DeferredAction
import views.ViewSizing

class DotsRefreshRunnable(val target: Any, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as DeferredAction).execute()
            1 -> {
                val pager = target as com.tbuonomo.viewpagerdotsindicator.a_2
                val dots = pager.a
                // Add or remove dots until their number matches the pager's count
                if (dots.size < pager.g!!.count) {
                    // With 3 entries and a count of 5, a(i) runs for i = 0 and 1; with 5 entries
                    // and a count of 3, f() runs twice.
                    for (i in 0 until pager.g!!.count - dots.size) pager.a(i)
                } else if (dots.size > pager.g!!.count) {
                    for (i in 0 until dots.size - pager.g!!.count) pager.f()
                }
                pager.e()
                for (dot in pager.a) ViewSizing.applySize(dot, pager.d.toInt())
                val adapter = pager.g!!
                if (adapter.e()) {
                    adapter.c()
                    val view = pager.b()
                    adapter.d(view)
                    view.b(adapter.a(), 0f)
                }
            }
            else -> (target as s3_2).c()
        }
    }
}
