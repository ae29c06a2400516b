package helper

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

/** The detail page's seek bar: a drag that ends away from the player position seeks there. */
class SeekChangeListener(private val fragment: VoiceNewsletterDetailFragment) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        val progress = seekBar?.progress ?: return
        if (ListenManager.currentPosition != progress.toFloat()) {
            ListenManager.seekTo(progress.toLong())
            // Segment bounds are seconds, the bar milliseconds; the list follows the segment.
            fragment.segments.forEachIndexed { index, segment ->
                if (progress.toFloat() in (segment?.startDuration ?: 0f) * 1000f..(segment?.endDuration ?: 0f) * 1000f) {
                    fragment.binding?.pagesList?.smoothScrollToPosition(index)
                }
            }
        }
    }
}
