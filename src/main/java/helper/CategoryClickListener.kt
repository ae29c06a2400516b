package helper

import app.ui.binding.PlayerControlsBinding
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategory
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

/**
 * A category row on the detail page: playback moves to the category's start (seconds, the bar in
 * milliseconds) unless it is playing inside that category already.
 */
class CategoryClickListener(
    private val fragment: VoiceNewsletterDetailFragment,
    private val binding: PlayerControlsBinding,
) : (VoiceNewsletterCategory?) -> Unit {
    override fun invoke(category: VoiceNewsletterCategory?) {
        category ?: return
        val start = category.startDuration * 1000f
        val end = category.endDuration * 1000f
        if (ListenManager.isPlaying() && ListenManager.currentPosition in start..end) return
        VoiceNewsletterCategory.selectedId = category.categoryId
        ListenManager.seekTo(start.toLong())
        binding.progressSeekBar.setProgress(start)
        fragment.categoryAdapter.notifyDataSetChanged()
    }
}
