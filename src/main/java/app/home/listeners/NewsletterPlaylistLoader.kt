/*
 * Callback that turns a loaded newsletter list into the listen playlist. The list is sorted newest
 * first and appended to sortedItems, and one Track per newsletter is appended to trackItems. All
 * of trackItems is then handed to ListenManager. The saved listen position, if any, picks the item
 * to seek to. Playback is paused, and a ViewActionTask for the fragment is posted to the main
 * thread.
 */
package app.home.listeners

import android.os.Handler
import android.os.Looper
import app.callback.DateFormatter
import app.media2.Track
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.home.HomeFragment
import app.feed.ViewActionTask

class NewsletterPlaylistLoader(private val trackItems: ArrayList<Track>, private val sortedItems: ArrayList<Newsletter>, private val fragment: HomeFragment) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val items = arg as List<Newsletter>?
        val sorted = items?.sortedWith(NewsletterDateComparator())
        sorted?.let { sortedItems.addAll(it) }
        // bundleValue is the position in sorted order: newsletters dated d1 < d2 < d3 become d3,
        // d2, d1 with values "0", "1", "2".
        sorted?.forEachIndexed { index, newsletter ->
            trackItems.add(Track(
                id = newsletter.id,
                title = newsletter.date?.let { DateFormatter.formatDate(StartupHelper.datePattern(), it) }.toString(),
                description = StartupHelper.trackDescription(),
                m3u8Url = newsletter.audioFileLink ?: "",
                bundleValue = index.toString(),
                paperId = newsletter.paperId ?: ""
            ))
        }
        // This runs even when arg is null, so trackItems is passed on with whatever it already
        // held.
        ListenManager.addTracks(trackItems)
        // Mode 0 is Context.MODE_PRIVATE.
        val prefs = Emag.getAppContext().getSharedPreferences(StartupHelper.prefsName(), 0)
        val position = prefs.getString(StartupHelper.listenPositionKey(), null)
        if (position?.isNotEmpty() == true) {
            // The saved id is looked up in the unsorted list and the match's own index field is
            // used; no match seeks to 0.
            val offset = items?.find { it.id == position }?.index ?: 0
            ListenManager.seekTo(offset, 0L)
        }
        ListenManager.pausePlayer()
        Handler(Looper.getMainLooper()).post(ViewActionTask(fragment, 1))
    }
}
