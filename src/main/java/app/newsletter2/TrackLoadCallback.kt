/*
 * Receives a list of newsletters and, only for an account whose guest flag is exactly false, loads
 * them into ListenManager as tracks. The newsletters are sorted with ListenScreen.NewsletterOrder,
 * appended to allTracks, and turned into Track objects appended to tracks. The whole tracks list
 * then goes to ListenManager.addTracks. If shared preferences hold a non-empty stored id, the
 * player seeks to that newsletter's index, and it is paused afterwards either way.
 */
package app.newsletter2

import android.content.Context
import android.content.SharedPreferences
import app.callback.DateFormatter
import app.media2.Track
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.managers.ListenManager
import app.startup2.StartupHelper

class TrackLoadCallback(val userRepository: AuthRepository, val tracks:ArrayList<Track>, val allTracks:ArrayList<Newsletter>): (List<Newsletter>?) -> Unit {
    override fun invoke(newsletters: List<Newsletter>?) {
        val preferences: SharedPreferences =
            Emag.getAppContext().getSharedPreferences(StartupHelper.cz(), Context.MODE_PRIVATE)
        val startupId = preferences.getString(StartupHelper.nf(), null)
        val account = userRepository.localDataSource.account
        val no_add = account?.guest

        // A null account or a null guest flag fails this check too, so nothing is loaded.
        if(no_add==false) {
            val newsletterArray = newsletters?.sortedWith(ListenScreen.NewsletterOrder())
            if (newsletterArray != null) {
                allTracks.addAll(newsletterArray)
            }
            val trackArray = tracks
            if (newsletterArray != null) {
                // The position in the sorted list becomes the fifth Track argument as a string. A
                // missing audio link or paper id becomes an empty string.
                for ((i, newsletterItem) in newsletterArray.withIndex()) {
                    val dating = newsletterItem.date
                    val pathing = newsletterItem.audioFileLink ?: ""
                    val payin = newsletterItem.paperId
                    val altweld = payin ?: ""
                    val anuet = i.toString()
                    val smile = StartupHelper.mva()
                    val notli = newsletterItem.id
                    val clavero = dating?.let { DateFormatter.formatDate(StartupHelper.wus(), it) }
                    val antecella = clavero.toString()
                    trackArray.add(
                        Track(
                            notli,
                            antecella,
                            smile,
                            pathing,
                            anuet,
                            altweld
                        )
                    )
                }
            }
            // tracks may already hold entries from earlier calls, and the whole list is passed,
            // not only the items added here.
            ListenManager.addTracks(trackArray)
            if (startupId.isNullOrEmpty() == false) {
                // The search runs over the unsorted input and uses the newsletter's own index
                // field, not its sorted position. When nothing matches, the player seeks to index
                // 0.
                val track_item=newsletters?.find { it.id==startupId }
                val index = track_item?.index ?: 0
                ListenManager.seekTo(index, 0L)
            }
            ListenManager.pausePlayer()
        }
    }
}
