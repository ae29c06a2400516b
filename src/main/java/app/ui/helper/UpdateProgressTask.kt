/*
 * Applies one playback snapshot to the newsletter detail screen. It sets the seek bar range and
 * position, the info title, the highlighted segment and its logo, the scroll inside the playing
 * item, and the elapsed and total time labels. Segment bounds are given in seconds and are
 * compared in milliseconds with the snapshot position. Afterwards it reloads newsletters when
 * ListenManager has moved to another id, and it advances or restarts playback once the elapsed
 * label reaches the total label.
 */
package app.ui.helper

import app.content.ui.VerifyResultHandler
import app.helpers.StringUtils
import app.helpers.loadScaledImage
import app.media2.PlaybackDuration
import app.pdf.VoiceNewsletterCallback
import app.newsletter2.TextHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategory
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

internal class UpdateProgressTask(
    private val fragment: VoiceNewsletterDetailFragment,
    private val progressState: PlaybackDuration?,
) : Runnable {

    override fun run() {
        // A null snapshot gives a maximum of 0 and a progress of 0.
        fragment.binding?.progressSeekBar?.setMax(progressState?.totalDuration?.toFloat() ?: 0f)
        fragment.binding?.progressSeekBar?.setProgress(progressState?.currentPosition?.toFloat() ?: 0f)

        // Segment matching and scrolling run only while the fragment is active; the labels below
        // are updated either way.
        if (fragment.isActive) {
            val currentPos = progressState?.currentPosition?.toLong() ?: 0L
            fragment.segments.forEachIndexed { index, category ->
                category ?: return@forEachIndexed
                val holder = fragment.binding?.pagesList?.findViewHolderForAdapterPosition(index)
                val title = progressState?.let {
                    val currentPosition = progressState.currentPosition?.toFloat() ?: 0f
                    // Inside the intro, from 0 to introDuration seconds, the title comes from
                    // StartupHelper.mva(); for example, an introDuration of 5 covers positions 0
                    // to 5000.
                    val isIntro = currentPosition >= 0f && currentPosition <= (fragment.newsletter?.introDuration ?: 0f) * 1000f
                    if (isIntro) app.startup2.StartupHelper.mva() else {
                        // Otherwise, the first news segment that contains the position supplies
                        // its tag, capitalized; when no segment matches or the tag is missing, the
                        // title is empty.
                        val bankActionsResource = fragment.newsletter?.newsSegments?.find {
                            val startDuration = (it.startDuration ?: 0f) * 1000f
                            val endDuration = (it.endDuration ?: 0f) * 1000f
                            currentPosition in startDuration..endDuration
                        }
                        bankActionsResource?.tag?.let { tag -> StringUtils.capitalize(tag) }
                    }
                } ?: ""
                fragment.binding?.infoText?.text = title
                val startDuration = (category.startDuration ?: 0f) * 1000f
                val endDuration = (category.endDuration ?: 0f) * 1000f
                val timestamp = currentPos.toFloat()
                if (timestamp in startDuration..endDuration) {
                    fragment.binding?.pagesList?.smoothScrollToPosition(index)
                    val paperMeta = CacheManager.getPaperMeta(category.paperId)
                    val logoUrl = paperMeta?.logoUrl
                    // The adapter is refreshed only when the selection changes, not on every tick.
                    if (VoiceNewsletterCategory.selectedId != category.categoryId) {
                        VoiceNewsletterCategory.selectedId = category.categoryId
                        fragment.categoryAdapter.notifyDataSetChanged()
                    }
                    fragment.binding?.logoImage?.loadScaledImage(
                        size = logoUrl,
                        factor = ConfigurationManager.GRID_RESOLUTION_FACTOR * 450,
                        placeholderRes = R.drawable.ic_payment_logo,
                    )
                    val timestamp1 = (category.startDuration ?: 0f) * 1000f
                    val timestamp2 = (category.endDuration ?: 0f) * 1000f
                    // Share of the segment already played
                    val percent = (timestamp - timestamp1) / (timestamp2 - timestamp1)
                    holder?.itemView?.let { view ->
                        // Matching offset inside the item, kept 300px below the top of the list
                        val scrollableCount = view.top + (view.height * percent).toInt() - 300
                        // Scrolling and the holder's progress update happen only during playback,
                        // so a paused list stays where the user left it.
                        if (ListenManager.isPlaying()) {
                            fragment.binding?.pagesList?.apply {
                                smoothScrollBy(0, scrollableCount - scrollY)
                            }
                            if (holder is TextHolder) {
                                holder.updateProgress(timestamp, timestamp1, timestamp2)
                            }
                        }
                    }
                }
            }
        }
        // The end-of-playback check below compares this elapsed string with durationText.
        fragment.binding?.shareButton?.text = progressState?.currentPosition?.let { StringUtils.formatDuration(it.toFloat()) }
        fragment.binding?.durationText?.text = progressState?.totalDuration?.let { StringUtils.formatDuration(it.toFloat()) }
        fragment.binding?.titleView?.text = ListenManager.dateTitle
        fragment.updateNavigationButtons()
        // When playback has moved to another newsletter, the list is reloaded through
        // fetchVoiceNewsletters.
        if (fragment.newsletter?.id != ListenManager.currentId) {
            val viewModel = fragment.viewModel
            val completion = VoiceNewsletterCallback(fragment, 1)
            viewModel.contentRepo.fetchVoiceNewsletters(VerifyResultHandler(completion, 2))
        }
        // Playback counts as finished when the formatted elapsed and total times are equal and the
        // total is positive. It then moves to the next media or, if there is none, calls
        // resetAndPlay.
        if (ListenManager.isPlaying() && (progressState?.totalDuration ?: 0L) > 0L && fragment.binding?.shareButton?.text == fragment.binding?.durationText?.text) {
            if (ListenManager.canGoToNext()) {
                ListenManager.seekToNextMedia()
            } else ListenManager.resetAndPlay()
        }
    }
}
