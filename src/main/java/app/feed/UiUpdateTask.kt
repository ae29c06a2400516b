/*
 * Performs one of three UI updates when run, chosen by kind, and casts target and arg to the types
 * that branch needs; a mismatch throws ClassCastException. Kind 0 reports a load failure to the
 * feed view's listener, and kind 1 forwards a download to a coordinator callback. Any other kind
 * refreshes the listen screen from a playback position: it fills the progress bar and time labels,
 * picks a subtitle, switches the play icon, moves on at the end of the media and loads the paper
 * logo once per URL.
 */
package app.feed

import app.helpers.ImageLoader
import app.helpers.StringUtils
import app.media2.PlaybackDuration
import app.newsletter2.ListenViewModel
import com.fentavio.peltedor.zentabex.core.STRZentaBexView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ListenManager
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.fetch.`ListenerCoordinator$mainListener$1`

internal class UiUpdateTask(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {

                val feedView = target as STRZentaBexView
                val errorMessage = arg as String

                // A feed view with no load listener makes this branch a no-op. The arg must be a
                // non-null String, or the cast throws.
                feedView.peltedorZentaBexListener?.zentaBexLoadFailed(
                    feedView,
                    errorMessage
                )
            }

            1 -> {

                `ListenerCoordinator$mainListener$1`.n(
                    target as Nb.h_2,
                    arg as Download
                )
            }

            else -> {

                val viewModel = target as ListenViewModel
                // This is a nullable cast, so a null arg is accepted and leads to the empty state
                // below: bar max and progress 0, and null time, max and subtitle texts.
                val playbackDuration = arg as PlaybackDuration?

                val binding = viewModel.binding
                binding.progressBar.setMax(
                    playbackDuration?.totalDuration?.toFloat() ?: 0f
                )
                binding.progressBar.setProgress(
                    playbackDuration?.currentPosition?.toFloat() ?: 0f
                )

                val timeText = playbackDuration?.currentPosition?.let {
                    StringUtils.formatDuration(it)
                }
                val maxText = playbackDuration?.totalDuration?.let {
                    StringUtils.formatDuration(it)
                }

                val listenManager = ListenManager
                val dateTitle = listenManager.getDateTitle()

                binding.timeText.text = timeText
                binding.maxText.text = maxText
                binding.headerText.text = dateTitle

                viewModel.refresh()

                val subtitleText = if (playbackDuration == null) {
                    null
                } else {
                    // If no newsletter matches the current id, the intro window collapses to 0..0
                    // and there are no segments to match.
                    val newsletter = viewModel.newsletters.firstOrNull {
                        it.id == listenManager.getCurrentId()
                    }
                    val progressValue = playbackDuration.currentPosition
                        ?.toFloat()
                        ?: 0f

                    val introSeconds = newsletter?.introDuration ?: 0f
                    // durations are in seconds, progress in milliseconds
                    if (progressValue in 0f..(introSeconds * 1000f)) {
                        app.startup2.StartupHelper.mva()
                    } else {
                        // firstOrNull gives a shared boundary to the earlier segment. A missing
                        // start or end counts as 0, and no match leaves the subtitle null.
                        val currentSegment =
                            newsletter?.newsSegments?.firstOrNull { segment ->
                                val segmentStart =
                                    (segment.startDuration ?: 0f) * 1000f
                                val segmentEnd =
                                    (segment.endDuration ?: 0f) * 1000f
                                progressValue in segmentStart..segmentEnd
                            }

                        currentSegment?.tag?.let(StringUtils::capitalize)
                    }
                }

                binding.subtitleText.text = subtitleText

                if (listenManager.isPlaying) {
                    binding.playButton.setImageResource(R.drawable.ic_pause)
                } else {
                    binding.playButton.setImageResource(R.drawable.ic_play)
                }

                // The two formatted texts set above are compared, so this check must run after
                // they are assigned. With no duration, both texts come from null and would match,
                // so the total > 0 test stops a false advance.
                if (listenManager.isPlaying &&
                    (playbackDuration?.totalDuration?.toFloat() ?: 0f) > 0f &&
                    binding.timeText.text == binding.maxText.text
                ) {
                    if (listenManager.canGoToNext()) {
                        listenManager.seekToNextMedia()
                    } else {
                        listenManager.resetAndPlay()
                    }
                }

                val paperMeta =
                    CacheManager.getPaperMeta(listenManager.getCurrentPaperId())

                val logoUrl = paperMeta?.logoUrl
                if (!logoUrl.isNullOrEmpty()) {
                    val logoView = binding.logoView
                    // The last loaded URL is kept as a view tag under R.id.app_name, so repeated
                    // ticks reload the logo only when the URL changes.
                    val existingTag = logoView.getTag(R.id.app_name)

                    if (existingTag != logoUrl) {
                        logoView.setTag(R.id.app_name, logoUrl)
                        ImageLoader.loadScaledImage(
                            logoView,
                            logoUrl,
                            ConfigurationManager.GRID_RESOLUTION_FACTOR * 450,
                            R.drawable.raw_03
                        )
                    }
                }
            }
        }
    }
}
