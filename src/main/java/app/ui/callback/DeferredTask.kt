/*
 * Each branch casts target to the type its action expects, so a mismatched target throws
 * ClassCastException.
 */
package app.ui.callback

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import layer.ContentLayerView
import layer.LayerView
import sheet.SuccessSheet

// Runs one of several deferred actions selected by [kind].
internal class DeferredTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val controller = target as IdleTimer
                // Marks the owner expired once the elapsed count reaches 300000 and resets the
                // count, so the next expiry needs a full new count.
                if (controller.elapsedMs >= 300000L) {
                    controller.callback.owner.expired = true
                    controller.elapsedMs = 0L
                }
            }

            1 -> {
                val self = target as SuccessSheet
                val bottomSheet: BottomSheetBehavior<FrameLayout>? = self.bottomSheetBehavior
                // Does nothing when the sheet has no behavior yet.
                if (bottomSheet != null) {
                    bottomSheet.c0(4)
                }
            }

            2 -> {
                (target as Function0<*>).invoke()
            }

            else -> {
                val layerView: LayerView = target as ContentLayerView
                // Any other kind reports a failed layer load.
                layerView.onLayerLoadFail.invoke()
            }
        }
    }
}
