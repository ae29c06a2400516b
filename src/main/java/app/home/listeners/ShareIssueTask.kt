/*
 * Builds and launches a share of an issue from a background thread. It downloads the poster, saves
 * it as a temporary image, composes share text by paper type, and passes the image URI and texts
 * to a ShareIssueLauncher on the UI thread.
 */
package app.home.listeners

import android.graphics.BitmapFactory
import android.net.Uri
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import network.NetworkHelper
import app.helpers.ShareUtils
import java.net.HttpURLConnection
import java.net.URL

class ShareIssueTask(
    private val issue: Issue,
    private val paperMeta: PaperMeta?,
    private val title: String,
    private val shareDate: String,
    private val fragment: com.zenmefen.edergi.ui.fragment.home.IssuesFragment
) : Runnable {

    override fun run() {
        try {
            // 1. Bitmap İndir
            val connection = URL(issue.poster).openConnection()
            NetworkHelper.prepare(connection)
            // If the poster URL's connection is not HTTP, this cast throws and control lands in
            // the outer catch.
            val conn = connection as HttpURLConnection
            val bmImg = try {
                conn.doInput = true
                conn.connect()
                val `is` = conn.inputStream
                `is`.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Disconnecting in finally releases the connection even when reading or decoding
                // throws.
                conn.disconnect()
            }
            // decodeStream returns null for undecodable data, and the non-null assertion then
            // throws into the outer catch.
            val path: Uri? = ShareUtils.saveTempImage(issue.id, bmImg!!)

            // 2. Text Hazırla
            var fullText = ""
            // The paper type's ordinal is looked up in paperTypeMap: 1 selects newspaper text, 2
            // selects magazine text, and anything else or a missing type gives 0. For example, a
            // mapped 2 posts the magazine event and appends the magazine line, while 0 leaves the
            // text empty and posts no event.
            val kind = paperMeta?.type?.let {
                when (IssuesFragment.SwitchMaps.paperTypeMap[it.ordinal]) {
                    1 -> 1 // Newspaper
                    2 -> 2 // Magazine
                    else -> 0
                }
            } ?: 0

            when (kind) {
                1 -> { // Newspaper
                    GenericEventManager.postNewsletterShareEvent(paperMeta)
                    fullText += "\n$title Gazetesi e-dergi'de. Hemen incele!\nhttps://share.example/m/edergi/dre.aspx?issue=${issue.id}"
                }
                2 -> { // Magazine
                    GenericEventManager.postMagazineShareEvent(paperMeta)
                    fullText += "\n$title Dergisi e-dergi'de. Hemen incele!\nhttps://share.example/m/edergi/dre.aspx?issue=${issue.id}"
                }
            }
            // For example, title X and date Y give "X - Y".
            val finalPublishDateText = "$title - $shareDate"

            // 3. UI Thread'e Dön ve İşle
            fragment.requireActivity().runOnUiThread(
                ShareIssueLauncher(path, fullText, finalPublishDateText, fragment)
            )

        } catch (e: Exception) {
            // Hata olursa paylaşım yapılmaz
        }
    }
}
