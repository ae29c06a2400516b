package app.profile.listeners

import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment
import com.obsalio.Obsalio
import com.obsalio.ObsalioError
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter

/**
 * host must be the NotificationFragment whose inbox item status was updated; otherwise the cast
 * throws.
 */
class InboxStatusCallback(
    val host: Any
) : ObsalioInbox.ObsalioInboxStatusCallback {
    override fun onSetStatusInbox(error: ObsalioError?) {
        // The inbox is fetched again whatever the result of the status update
        Obsalio.fetchInbox(
            ObsalioInboxFilter.Builder()
                .pageSize(100)
                .status(7)
                .includeExpiredObjects(true)
                .build(),
            NotificationInboxCallback(host as NotificationFragment)
        )
    }
}
