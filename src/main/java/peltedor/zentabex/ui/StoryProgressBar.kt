/*
 * Builds a horizontal progress bar that starts empty on a 0 to 1000 scale and is hidden, with its
 * children, from accessibility. Its background and fill layers are tinted from config. The tint
 * code expects the drawable set in init to be a LayerDrawable with background and progress layer
 * ids.
 */
package peltedor.zentabex.ui

import android.annotation.SuppressLint
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.fentavio.peltedor.R
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

@SuppressLint("ViewConstructor")
internal class StoryProgressBar @JvmOverloads constructor(
    context: ContextThemeWrapper,
    config: PeltedorZentaBexConfig,
) : ProgressBar(
    context,
    null,
    android.R.attr.progressBarStyleHorizontal,
) {

    /**
     * Casts on every read and throws ClassCastException if progressDrawable is later replaced by
     * something that is not a LayerDrawable.
     */
    private val progressLayerDrawable: LayerDrawable
        get() = progressDrawable as LayerDrawable

    init {
        // This must run before the tint calls below, because progressLayerDrawable reads this
        // drawable.
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.st_seekbar_progress_custom)
        importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        // peltedorStyle colors take precedence. The fallback uses progressBarColor[1] for the
        // background and [0] for the fill, so that list needs at least two entries.
        progressLayerDrawable
            .findDrawableByLayerId(android.R.id.background)
            .setTint(
                config.peltedorStyle?.progressBackgroundColor
                    ?: config.story.progressBarColor[1]
            )
        progressLayerDrawable
            .findDrawableByLayerId(android.R.id.progress)
            .setTint(
                config.peltedorStyle?.progressFillColor
                    ?: config.story.progressBarColor[0],
            )

        progress = 0
        // With max 1000, progress counts tenths of a percent: 250 fills a quarter of the bar.
        max = 1000
    }

    internal val currentPlayTime: Long
        get() =  0
}
