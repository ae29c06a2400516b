/*
 * Turns a loaded newsletter list into a newest-first playlist with matching tracks and hands the
 * tracks to ListenManager. It then seeks to a saved newsletter if one is stored and leaves the
 * player paused.
 */
package app.callbacks2

import android.content.Context
import app.callback.DateFormatter
import app.media2.Track
import app.startup2.StartupHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

class NewsletterListHandler(
    private val tracks: ArrayList<Track>,
    private val playlist: ArrayList<Newsletter>,
) : (Any?) -> Unit {
    override fun invoke(newsletters: Any?) {
        val newsletterList = newsletters as List<Newsletter>?
        val sortedNewsletters = newsletterList?.sortedWith(VerifySmsCodeFragment.NewsletterDateComparator())
        sortedNewsletters?.let { playlist.addAll(it) }
        // Each track carries its position in the sorted list as a string, and a null date becomes
        // the text "null" through toString.
        sortedNewsletters?.withIndex()?.map { (index, p) ->
            tracks.add(Track(p.id, p.date?.let { DateFormatter.formatDate(StartupHelper.newsletterDatePattern(), it) }.toString(), StartupHelper.newsletterTrackInfo(), p.audioFileLink ?: "", index.toString(), p.paperId ?: ""))
        }
        // This runs even when the list is null, adding whatever the shared tracks list already
        // holds.
        ListenManager.addTracks(tracks)
        val newsletterId = Emag.getAppContext().getSharedPreferences(StartupHelper.listenPreferencesName(), Context.MODE_PRIVATE).getString(StartupHelper.savedNewsletterIdKey(), null)
        // Resume at the saved newsletter if one was stored
        if (!newsletterId.isNullOrEmpty()) {
            // The seek uses the matched newsletter's own index field and falls back to 0 when no
            // id matches.
            val index = newsletterList?.find { p -> p.id == newsletterId }?.index ?: 0
            ListenManager.seekTo(index, 0)
        }
        ListenManager.pausePlayer()
    }
}
