package app.profile.listeners

import H7.h_2
import android.content.Context
import app.logging.LogUtils
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.obsalio.ObsalioError
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioPushObject
import app.startup2.StartupHelper
import java.io.File

/**
 * One class serves three unrelated callbacks. owner must fit the cast each one makes:
 * EventGDTLogger for apply, Context for getCacheDir, NotificationFragment for onFetchInbox.
 */
class NotificationInboxCallback(
    private val owner: Any
) : ObsalioInbox.ObsalioInboxFetchCallback, LottieNetworkCacheProvider, h_2 {

    override fun apply(o: Any?): Any? {
        return EventGDTLogger.a(owner as EventGDTLogger, o as SessionEvent)
    }

    override fun getCacheDir(): File {
        return com.airbnb.lottie.L_2.a(owner as Context)
    }

    override fun onFetchInbox(result: ObsalioInbox?, error: ObsalioError?) {
        // On error the list, picker and stored unread count are left as they were.
        if (error != null) return

        LogUtils.e(7, StartupHelper.gu(), StartupHelper.nca())
        val filtered = ArrayList<ObsalioPushObject>().apply {
            clear()
            result?.pushObjects()?.forEach { p ->
                val st = p.inboxStatus
                // Only statuses 1 and 2 are kept; status 2 is counted as unread below.
                if (st == 2 || st == 1) add(p)
            }
        }

        val unread = filtered.count { it.inboxStatus == 2 }
        // A null result gives an empty list, so 0 is stored.
        Emag.getInstance()
            .getSharedPreferences(StartupHelper.qnd(), Context.MODE_PRIVATE)
            .edit()
            .putInt(StartupHelper.qnd(), unread)
            .apply()

        val fragment = owner as NotificationFragment
        val prefs = fragment.context?.getSharedPreferences(StartupHelper.mof(), Context.MODE_PRIVATE)
        // A missing preference equals the default and selects position 0.
        if (prefs?.getString(StartupHelper.owx(), StartupHelper.vx()) == StartupHelper.vx()) {
            fragment.binding?.picker?.setSelectedPosition(0)
        } else {
            fragment.binding?.picker?.setSelectedPosition(1)
        }
        fragment.apply {
            // The adapter and the picker share the same list instance.
            notificationAdapter.list = filtered
            notificationAdapter.notifyDataSetChanged()
            binding?.picker?.setPushObjectsCount(filtered.size)
            binding?.picker?.pushObjects = filtered
            notificationAdapter.notifyDataSetChanged()
        }
    }
}
