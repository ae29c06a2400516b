package callbacks

import android.content.SharedPreferences
import app.startup2.StartupHelper
import com.obsalio.ObsalioPushObject
import com.zenmefen.edergi.data.model.entity.account.PushObjectFilter
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment

/**
 * The notification page's filter pick (kind 1): the first filter lists every message, the
 * other only the read ones (inbox status 2). The pick is stored, so the page selects it again when
 * the inbox reloads.
 */
class SortFilterCallback(
    private val kind: Int,
    private val preferences: SharedPreferences?,
    private val fragment: NotificationFragment
) : (PushObjectFilter) -> Unit {
    override fun invoke(filter: PushObjectFilter) {
        val all = fragment.binding?.picker?.filters?.firstOrNull() === filter
        preferences?.edit()?.putString(StartupHelper.sortTypeKey(), if (all) StartupHelper.defaultSortValue() else filter.name)?.apply()
        fragment.notificationAdapter.pushObjects =
            if (all) fragment.pushObjects else fragment.pushObjects.filter { it.inboxStatus == 2 }.toCollection(ArrayList<ObsalioPushObject>())
        fragment.notificationAdapter.notifyDataSetChanged()
    }
}
