package app.footer

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

/**
 * One story's segment of the feed's progress bar; filled in thousandths of the story's duration.
 */
class ReelsProgressSegment(context: Context, config: PeltedorZentaBexConfig) :
    ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

    /**
     * How far the story has played, in ms; null before it started.
     */
    var currentPlayTime: Long? = null

    init {
        max = 1000
        config.story.progressBarColor.getOrNull(1)?.let { progressTintList = ColorStateList.valueOf(it) }
        config.story.progressBarColor.getOrNull(0)?.let { progressBackgroundTintList = ColorStateList.valueOf(it) }
    }

    fun update(playTime: Long, duration: Long) {
        currentPlayTime = playTime
        progress = if (duration <= 0) 0 else (playTime * 1000 / duration).toInt().coerceIn(0, 1000)
    }
}
