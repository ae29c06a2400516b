package app.content.ui

import androidx.media3.session.m3_2
import com.obsalio.ObsalioError
import com.obsalio.ObsalioInbox
import media.player.PlaybackHost
import media.util.ListenerList

/**
 * Target must be a function of ObsalioInbox for fetch callbacks and an m3_2 for listener
 * callbacks.
 */
class InboxFetchCallback(val target: Any) : ObsalioInbox.ObsalioInboxFetchCallback, ListenerList.ValueCallback {
    override fun onFetchInbox(inbox: ObsalioInbox?, error: ObsalioError?) {
        // Target runs only when error is null; a fetch that fails is dropped without notice.
        if (error == null) (target as (ObsalioInbox) -> Any?).invoke(inbox!!)
    }

    override fun invoke(p1: Any?) { (p1 as PlaybackHost.MessageListener).onUpdate((target as m3_2).n) }
}
