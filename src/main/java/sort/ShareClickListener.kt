/*
 * Sends the newsletter's audio link as plain text from the foreground activity, with the paper
 * name as both subject and chooser title.
 */
package sort

import android.content.Intent
import android.view.View
import app.ui.binding.PlayerControlsBinding
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

/** The detail page's share button (kind 1): offers the shown newsletter's audio link to other apps. */
class ShareClickListener(
    private val kind: Int,
    private val fragment: VoiceNewsletterDetailFragment,
    private val binding: PlayerControlsBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With no newsletter, no link or no foreground activity, the click does nothing.
        val newsletter = fragment.newsletter ?: return
        val link = newsletter.audioFileLink ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, newsletter.paperName)
            .putExtra(Intent.EXTRA_TEXT, link)
        // The chooser lets the user pick an app on each share rather than using a default.
        Emag.foregroundActivity?.startActivity(Intent.createChooser(intent, newsletter.paperName))
    }
}
