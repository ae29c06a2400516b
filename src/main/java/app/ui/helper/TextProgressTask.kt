package app.ui.helper

import app.helpers.StringUtils
import app.media2.PlaybackDuration
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment

/**
 * Applies one playback snapshot to the text page (kind 1): seek bar, position and duration labels,
 * the list kept at the segment being played, and the previous/next buttons. While a seek is
 * settling (ignoreProgress false) the bar and the list are left where the seek put them.
 */
class TextProgressTask(
    private val kind: Int,
    private val fragment: VoiceNewsletterTextFragment,
    private val progressState: PlaybackDuration?,
) : Runnable {
    override fun run() {
        if (kind != 1) return
        val binding = fragment.binding ?: return
        val position = progressState?.currentPosition?.toFloat() ?: 0f
        if (fragment.ignoreProgress) {
            binding.seekBar.max = progressState?.totalDuration?.toFloat() ?: 0f
            binding.seekBar.setProgress(position)
            // Segment bounds are seconds, positions milliseconds.
            val index = fragment.segments.indexOfFirst { position in (it.startDuration ?: 0f) * 1000f..(it.endDuration ?: 0f) * 1000f }
            if (index >= 0 && index != fragment.currentIndex) {
                fragment.currentIndex = index
                binding.pagesList.smoothScrollToPosition(index)
            }
        }
        binding.positionText.text = progressState?.currentPosition?.let { StringUtils.formatDuration(it.toFloat()) }
        binding.durationText.text = progressState?.totalDuration?.let { StringUtils.formatDuration(it.toFloat()) }
        fragment.updateNavButtons()
    }
}
