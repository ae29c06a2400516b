/*
 * Takes the result of an inbox fetch and keeps entries whose inboxStatus is 1 or 2. It stores the
 * count of status-2 entries in shared preferences and hands the filtered list to the owning
 * fragment's adapter and picker. The picker's starting position comes from a string preference.
 */
package app.profile.listeners

import android.content.Context
import com.zenmefen.edergi.utility.Logger
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment
import com.obsalio.ObsalioError
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioPushObject
import app.startup2.StartupHelper

/**
 * The notification page's inbox fetched again after a status change: owner is the
 * NotificationFragment whose list, picker and unread count it refreshes.
 */
class NotificationInboxCallback(
    private val owner: Any
) : ObsalioInbox.ObsalioInboxFetchCallback {

    /**
     * An error leaves the list, the picker and the stored count untouched.
     */
    override fun onFetchInbox(result: ObsalioInbox?, error: ObsalioError?) {
        if (error != null) return

        Logger.log(7, StartupHelper.gu(), StartupHelper.nca())
        // A null result or a null push list gives an empty list. For example, statuses [2, 1, 2,
        // 0] keep three entries.
        val filtered = ArrayList<ObsalioPushObject>().apply {
            clear()
            result?.pushObjects()?.forEach { p ->
                val st = p.inboxStatus
                if (st == 2 || st == 1) add(p)
            }
        }

        // For that example the stored count is 2, written under the key StartupHelper.qnd() in the
        // preferences file of the same name.
        val unread = filtered.count { it.inboxStatus == 2 }
        Emag.getInstance()
            .getSharedPreferences(StartupHelper.qnd(), Context.MODE_PRIVATE)
            .edit()
            .putInt(StartupHelper.qnd(), unread)
            .apply()

        // Throws ClassCastException if owner is not a NotificationFragment.
        val fragment = owner as NotificationFragment
        val prefs = fragment.context?.getSharedPreferences(StartupHelper.mof(), Context.MODE_PRIVATE)
        // Position 0 when the stored string is missing or equals StartupHelper.vx(), otherwise 1.
        // A fragment without a context yields null prefs, and so position 1.
        if (prefs?.getString(StartupHelper.owx(), StartupHelper.vx()) == StartupHelper.vx()) {
            fragment.binding?.picker?.selectedPosition = 0
        } else {
            fragment.binding?.picker?.selectedPosition = 1
        }
        fragment.apply {
            notificationAdapter.pushObjects = filtered
            notificationAdapter.notifyDataSetChanged()
            binding?.picker?.pushObjectsCount = filtered.size
            binding?.picker?.pushObjects = filtered
            notificationAdapter.notifyDataSetChanged()
        }
    }
}
