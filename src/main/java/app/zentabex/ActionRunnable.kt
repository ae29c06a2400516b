/*
 * Runs one of two posted actions chosen by operation. For 0 it calls u0 on the a_2 and then starts
 * what t0 returns for the selected index, unless the ZentaBexLayout is paused; any other value
 * hands both arguments to FetchImpl.K.
 */
package app.zentabex

import callback.ListCallback
import com.fentavio.peltedor.zentabex.group.a_2
import com.tonyodev.fetch2.fetch.FetchImpl

internal class ActionRunnable(
    val operation: Int,
    private val delegate: Any,
    private val payload: Any
) : Runnable {

    override fun run() {
        when (operation) {
            0 -> {
                val target = delegate as a_2
                val feedView = payload as ZentaBexLayout
                target.u0()
                // Restart the selected group only while the feed is not paused
                if (!feedView.paused) {
                    val tag = target.selectedPeltedorGroupIndex
                    // The index is read when the runnable runs, not when it was posted, and a null
                    // from t0 starts nothing.
                    target.t0(tag)?.start()
                }
            }
            else -> {
                FetchImpl.K(delegate as ListCallback, payload as List<Nothing>)
            }
        }
    }
}
