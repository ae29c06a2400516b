/*
 * Runs one of two posted actions chosen by mode. Mode 0 calls u0 on an a_2 and starts the group t0
 * gives for its selected index, without ActionRunnable's paused check. Any other mode turns a
 * still-unclassified touch on a GestureHandler into a long press.
 */
package app.zentabex

import com.fentavio.peltedor.zentabex.group.a_2
import peltedor.group.view.GestureHandler

internal class GestureRunnable(
    private val delegate: Any,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val target = delegate as a_2
                target.u0()
                val index = target.selectedPeltedorGroupIndex
                // If t0 returns null, nothing is started.
                target.t0(index)?.start()
            }
            else -> {
                val gestureHandler = delegate as GestureHandler
                // Report a long press once, only if no other gesture was recognised yet
                if (gestureHandler.gestureType == null) {
                    gestureHandler.gestureType = GestureHandler.GestureType.LongPress
                    gestureHandler.onLongPress?.invoke()
                }
            }
        }
    }
}
