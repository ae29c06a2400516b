package app.profile.listeners

import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment
import com.obsalio.Obsalio
import com.obsalio.ObsalioError
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter

/**
 * host must be a NotificationFragment when a status update completes and a PeltedorListRecyclerView
 * when showError runs; otherwise the cast throws.
 */
class InboxStatusCallback(
    val host: Any
) : ObsalioInbox.ObsalioInboxStatusCallback {
    fun showError(error: Exception) {
        val recyclerView = host as PeltedorListRecyclerView
        val tracker = recyclerView.d1
        val builder = zc.C_2()
        zc.k_2.c(builder, "error", "SafeDefaultItemAnimator, ${error.localizedMessage}")
        K2.j_2.e(tracker, K2.a_2.ParseFailed, null, null, null, null, builder.a(), null, null, null, null, null, 2008)
    }

    override fun onSetStatusInbox(error: ObsalioError?) {
        // The inbox is fetched again whatever the result of the status update
        Obsalio.fetchInbox(
            ObsalioInboxFilter.Builder()
                .pageSize(100)
                .status(7)
                .includeExpiredObjects(true)
                .build(),
            InboxFetchCallback(host as NotificationFragment)
        )
    }
}
