/*
 * Seeks the text fragment to a newly chosen category, unless that category is already selected or,
 * during playback, the seek bar already lies inside it.
 */
package app.ui.helper

import app.ui.binding.TextFragmentBinding
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategory
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment

/** Callback invoked when a [VoiceNewsletterCategory] is selected. */
internal class CategoryCallback(
    private val fragment: VoiceNewsletterTextFragment,
    private val binding: TextFragmentBinding,
) : (VoiceNewsletterCategory) -> Unit {

    override fun invoke(category: VoiceNewsletterCategory) {
        if (VoiceNewsletterCategory.selectedId != category.categoryId) {
            // Durations are in seconds and are scaled to milliseconds; for example, a start of 12
            // gives 12000.
            val categoryStart = category.startDuration * 1000L
            val categoryEnd = category.endDuration * 1000L
            if (ListenManager.isPlaying()) {
                val currentPosition = binding.seekBar.progress.toFloat()
                // Skips the seek when playback is already within the category, so tapping the
                // playing category does not restart it.
                if (currentPosition !in categoryStart..categoryEnd) {
                    fragment.seekToCategory(categoryStart, category)
                }
            } else fragment.seekToCategory(categoryStart, category)
        }
    }
}
