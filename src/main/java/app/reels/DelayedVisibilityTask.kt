/*
 * Deferred state change: kind 0 marks an OverlayViewHolder2 as HIDE without changing any view's
 * visibility, and any other kind sets isActive on a VoiceNewsletterDetailFragment. A target of the
 * wrong type throws ClassCastException.
 */
package app.reels

import app.feed.Visibility
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

class DelayedVisibilityTask(
    private val target: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as OverlayViewHolder2
                holder.state = Visibility.HIDE
            }

            else -> {
                val fragment = target as VoiceNewsletterDetailFragment
                fragment.isActive = true
            }
        }
    }
}
