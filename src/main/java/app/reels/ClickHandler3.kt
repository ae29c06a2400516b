/*
 * Click listener that picks its action by kind. Kind 0 opens a SponsoredDialog with the group
 * holder's context and config. Any other kind skips to the next track, refreshes the fragment's
 * navigation buttons and scrolls the pages list to the top. target and payload must have the types
 * the chosen branch casts to, or the click throws ClassCastException.
 */
package app.reels

import android.view.View
import app.dialog.SponsoredDialog
import app.pinicon.StoryGroupSponsoredData
import app.ui.binding.PlayerControlsBindingBase
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

internal class ClickHandler3(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as GroupViewHolder
                val context = holder.holder.context
                val sponsoredData = payload as StoryGroupSponsoredData
                SponsoredDialog(context, holder.config, sponsoredData).show()
            }
            else -> {
                ListenManager.seekToNext()
                (target as VoiceNewsletterDetailFragment).updateNavigationButtons()
                (payload as PlayerControlsBindingBase).pagesList.scrollToPosition(0)
            }
        }
    }
}
