/*
 * Builds a feed story's footer: a vertical layout with a row of per-story progress segments above
 * a seek bar counted in thousandths, added to the holder at full width. Setting peltedorGroupItem
 * rebuilds the segments, peltedorCurrentIndex fills the earlier ones, and peltedorItem hands the
 * story to the timer and picks which bar shows. Timer ticks move both bars and reach
 * onTimeUpdated, and the timer's finish calls onTimeCompleted. Each lateinit callback must be
 * assigned before the timer ticks or the seek bar is touched, since reading an unset one throws.
 */
package app.footer

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import app.locale.LocaleResources
import app.pinicon.PeltedorGroupItem
import app.pinicon.StoryItem
import app.reels.ReelsOverlay
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

/**
 * The feed item's footer: the progress bar of the group's stories, and a seek bar for videos.
 */
internal class ReelsFooterView(
    holder: FrameLayout,
    private val config: PeltedorZentaBexConfig,
    private val localizationManager: LocaleResources,
) : ReelsOverlay(holder) {
    lateinit var onTimeCompleted: () -> Unit
    lateinit var onUserSeek: (Long) -> Unit
    lateinit var onSeekStarted: () -> Unit
    lateinit var onSeekEnded: () -> Unit
    lateinit var onSeekProgressChanged: (Long?) -> Unit
    lateinit var onTimeUpdated: (Long, Long) -> Unit

    inner class Binding : ViewBinding {
        val footerLayout = LinearLayout(holder.context).apply { orientation = LinearLayout.VERTICAL }
        val progressLayout = LinearLayout(holder.context).apply { orientation = LinearLayout.HORIZONTAL }
        val seekBar = SeekBar(holder.context).apply { max = 1000 }

        init {
            footerLayout.addView(progressLayout)
            footerLayout.addView(seekBar)
        }

        override fun getRoot(): View = footerLayout
    }

    val binding = Binding()
    val progressBar = ReelsProgressBar(binding.progressLayout, config)

    val timerController = ReelsTimerController(
        { current, duration ->
            progressBar.update(current, duration)
            // The seek bar shows thousandths of the duration: 15000 ms of 60000 gives 250. It is
            // left alone while the user drags, so ticks don't pull the thumb back, and skipped at
            // zero duration.
            if (!seeking && duration > 0) binding.seekBar.progress = (current * 1000 / duration).toInt()
            onTimeUpdated(current, duration)
        },
        { onTimeCompleted() },
    )

    private var seeking = false

    var peltedorGroupItem: PeltedorGroupItem? = null
        set(value) {
            field = value
            // A null group or item list gives zero segments.
            progressBar.setup(value?.peltedorItems?.size ?: 0)
        }

    var peltedorCurrentIndex: Int? = null
        set(value) {
            field = value
            value?.let { progressBar.select(it) }
        }

    var peltedorItem: StoryItem? = null
        set(value) {
            field = value
            timerController.peltedorItem = value
            val isVideo = value?.type == StoryType.Video || value?.type == StoryType.LongVideo
            binding.seekBar.visibility = if (isVideo) View.VISIBLE else View.GONE
            // Videos show only the seek bar; other stories show the segments unless the config
            // hides them.
            binding.progressLayout.visibility = if (isVideo || !config.zentaBexStyling.isProgressBarVisible) View.GONE else View.VISIBLE
        }

    init {
        holder.addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) onSeekProgressChanged(positionOf(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
                onSeekStarted()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seeking = false
                onSeekEnded()
                // The position is sent once, on release; during the drag only
                // onSeekProgressChanged hears it.
                positionOf(seekBar.progress)?.let { onUserSeek(it) }
            }
        })
    }

    /**
     * Maps thousandths back to ms, multiplying first: progress 250 of a 60000 ms story gives
     * 15000. Null without an item or duration.
     */
    private fun positionOf(progress: Int): Long? = peltedorItem?.duration?.let { it * progress / 1000 }

    /**
     * Stories with a duration are played by the footer's timer.
     */
    fun isTimerEnabled(): Boolean = (peltedorItem?.duration ?: 0L) > 0L
}
