/*
 * Adds a white 16sp text label, wrapped in a view binding, centred in a frame holder, and starts
 * with the whole holder GONE until updateVisibility(true).
 */
package app.reels

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.locale.LocaleResources
import androidx.viewbinding.ViewBinding

/**
 * The position label shown above the footer while the user drags the seek bar.
 */
internal class ReelsVideoDurationView(holder: FrameLayout, val localizationManager: LocaleResources) : ReelsOverlay(holder) {
    /**
     * An inline ViewBinding, so callers reach the label through binding.root as they would with an
     * inflated layout.
     */
    val binding: ViewBinding = object : ViewBinding {
        private val label = TextView(holder.context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
        }

        override fun getRoot(): View = label
    }

    init {
        holder.addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        updateVisibility(false)
    }
}
