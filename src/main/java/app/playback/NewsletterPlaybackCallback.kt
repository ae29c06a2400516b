/*
 * A function object whose mode decides how a single result is handled. In mode 0 it reloads the
 * content view model's category and passes a Boolean on to a loading callback. Any other mode
 * sorts newsletters, adds them to an output list, turns them into playback tracks and queues them.
 * It then seeks to the last saved newsletter and pauses. Source and output are untyped and cast
 * differently in each mode, so callers must pass objects that match the mode.
 */
package app.playback

import android.content.Context
import app.callback.DateFormatter
import app.callbacks2.NewsletterDateComparator
import app.home.listeners.LoadingStateCallback
import app.media2.Track
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.managers.ListenManager
import app.startup2.StartupHelper

class NewsletterPlaybackCallback(
    val mode: Int,
    val source: Any?,
    val output: Any?
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val cached = result as Boolean
                (source as ContentViewModel).loadCategoryContent()
                (output as LoadingStateCallback)(cached)
                return
            }
            else -> {
                val newsletters = result as List<Newsletter>?
                val sorted: List<Newsletter>? = newsletters?.sortedWith(NewsletterDateComparator())
                sorted?.let { (output as ArrayList<Newsletter>).addAll(it) }

                val tracks = source as ArrayList<Track>
                // Each track's position string is its index in the sorted list. Its title is the
                // formatted date, which becomes the text "null" when the date is missing.
                sorted?.forEachIndexed { i, newsletter ->
                    val formattedTitle = newsletter.date?.let { DateFormatter.format(StartupHelper.wus(), it) }
                    tracks.add(
                        Track(
                            newsletter.id,
                            formattedTitle.toString(),
                            StartupHelper.mva(),
                            newsletter.audioFileLink ?: "",
                            i.toString(),
                            newsletter.paperId ?: ""
                        )
                    )
                }
                ListenManager.addTracks(tracks)

                val context = Emag.getAppContext()
                val prefs = context.getSharedPreferences(StartupHelper.cz(), Context.MODE_PRIVATE)
                val lastNewsletterId = prefs.getString(StartupHelper.nf(), null)
                // Seeks only when a saved id exists. It uses the index field of the matching
                // newsletter from the unsorted list and falls back to 0 when nothing matches. The
                // player is paused in every case.
                if (lastNewsletterId != null && lastNewsletterId.isNotEmpty()) {
                    val matchIndex = newsletters?.firstOrNull { it.id == lastNewsletterId }?.index
                    ListenManager.seekTo(matchIndex ?: 0, 0)
                }

                ListenManager.pausePlayer()
            }
        }
    }
}
