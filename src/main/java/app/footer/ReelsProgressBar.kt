package app.footer

import android.view.ViewGroup
import android.widget.LinearLayout
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

/**
 * The feed item's progress bar: a segment per story; the ones before the current story are full.
 */
class ReelsProgressBar(val container: LinearLayout, val config: PeltedorZentaBexConfig) {
    val segments = mutableListOf<ReelsProgressSegment>()
    var currentIndex = 0

    /**
     * The current segment's play time kept while segments are added.
     */
    var lastPlayTime = 0L

    fun setup(count: Int) {
        container.removeAllViews()
        segments.clear()
        repeat(count) {
            val segment = ReelsProgressSegment(container.context, config)
            segments.add(segment)
            container.addView(segment, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f))
        }
    }

    fun select(index: Int) {
        currentIndex = index
        segments.forEachIndexed { i, segment -> if (i != index) segment.update(if (i < index) 1 else 0, 1) }
    }

    fun update(playTime: Long, duration: Long) {
        segments.getOrNull(currentIndex)?.update(playTime, duration)
    }
}
