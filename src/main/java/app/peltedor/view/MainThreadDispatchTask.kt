/*
 * Runs one of four actions on the main thread, chosen by mode, casting target and payload to that
 * mode's types. ProductListPoster posts mode 0, which hands a product list to the view's product
 * listener if one is set.
 */
package app.peltedor.view

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.obsalio.callbacks.NMInitSessionListener
import app.tasks.StoryGroupEntry
import app.tasks.StoryGroupTracker

class MainThreadDispatchTask(
    private val mode: Int,
    private val target: Any,
    private val payload: Any,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> (target as PeltedorView).peltedorProductListener?.peltedorHydration(target, payload as List<STRProductInformation>)
            // Looks up the entry at the payload's index and marks it visible.
            1 -> (target as StoryGroupTracker).inner.outer.holder.entries.get((payload as StoryGroupEntry).index).setVisible(true)
            2 -> ActivityHandler.g(target as ActivityHandler, payload as AdjustConfig)
            else -> Obsalio.a(target as ObsalioConfiguration, payload as NMInitSessionListener)
        }
    }
}
