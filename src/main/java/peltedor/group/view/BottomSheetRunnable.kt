/*
 * Runs one of two deferred actions chosen by kind, casting target to the type that the chosen
 * action needs.
 */
package peltedor.group.view

import android.view.View
import story.dialog.SettingsPresenter
import app.layout.StoryLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val b = target as SettingsPresenter
                // Nothing happens when bottomSheetBehavior is null.
                b.bottomSheetBehavior?.c0(BottomSheetBehavior.STATE_COLLAPSED)
            }
            else -> {
                // Every kind other than 0 lands here, so target must be a HideableLayerHolder or
                // the cast throws.
                val b = target as StoryLayoutManager.HideableLayerHolder
                b.view.visibility = View.GONE
            }
        }
    }
}
