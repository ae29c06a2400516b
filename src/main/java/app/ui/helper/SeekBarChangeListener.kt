/*
 * Acts only when the user finishes dragging the seek bar. If the bar's progress differs from
 * ListenManager's position, playback jumps there and the page list scrolls to the segment that
 * contains the new position. Seeking and touch start are ignored.
 */
package app.ui.helper

import com.warkiz.widget.SeekParams
import com.warkiz.widget.OnSeekChangeListener
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment
import com.warkiz.widget.IndicatorSeekBar

/** On seek bar changed listener. */
internal class SeekBarChangeListener(
    private val fragment: VoiceNewsletterTextFragment,
) : OnSeekChangeListener {

    override fun onSeeking(params: SeekParams) {
        // Do nothing here
    }

    override fun onStartTrackingTouch(bar: IndicatorSeekBar) {
        // Do nothing here
    }

    override fun onStopTrackingTouch(bar: IndicatorSeekBar) {
        if (ListenManager.currentPosition != bar.progress.toFloat()) {
            ListenManager.seekTo(bar.progress.toLong())
            val currentProgress = bar.progress.toFloat()
            fragment.segments.forEachIndexed { index, category ->
                val startDuration = (category.startDuration ?: 0f) * 1000f
                val endDuration = (category.endDuration ?: 0f) * 1000f
                // Every matching segment triggers a scroll, so on a shared boundary the later
                // index's scroll is issued last.
                if (currentProgress in startDuration..endDuration) {
                    fragment.binding?.pagesList?.apply { smoothScrollToPosition(index) }
                }
            }
        }
    }
}
