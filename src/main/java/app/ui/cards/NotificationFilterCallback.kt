/*
 * Function object whose behavior is picked by type: type 0 starts a mystery card fetch, and any
 * other type applies a push notification filter to a NotificationFragment. param1 and param2 are
 * untyped and cast on use, so their types must match the chosen branch or a ClassCastException is
 * thrown.
 */
package app.ui.cards

import android.content.SharedPreferences
import app.discover.support.FragmentUpdateDispatcher
import app.profile.listeners.SendDateAscComparator
import app.profile.listeners.SendDateDescComparator
import com.zenmefen.edergi.data.model.entity.account.PushObjectFilter
import com.zenmefen.edergi.data.model.enums.PushObjectSortType
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment

class NotificationFilterCallback(
    val type: Int,
    val param1: Any?,
    val param2: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            // p1 is ignored here; param1 must be a MysteryCardViewModel, and param2 the
            // FragmentUpdateDispatcher it reports to.
            0 -> {
                (param1 as MysteryCardViewModel).fetchMysteryCard(
                    param2 as FragmentUpdateDispatcher
                )
            }

            else -> {
                // p1 must be a PushObjectFilter. Its name is saved in the SharedPreferences from
                // param1 under the StartupHelper.owx() key; a null param1 skips the save.
                p1 as PushObjectFilter

                (param1 as SharedPreferences?)
                    ?.edit()
                    ?.putString(
                        app.startup2.StartupHelper.owx(),
                        p1.name
                    )
                    ?.apply()

                // The name selects the subset: the first StartupHelper branch keeps every push,
                // the second keeps only those with inboxStatus 2, and any other name gives none.
                val filteredPushes = when (p1.name) {
                    app.startup2.StartupHelper.vx() -> {
                        (param2 as NotificationFragment)
                            .pushObjects
                    }
                    app.startup2.StartupHelper.bwv() -> {
                        (param2 as NotificationFragment)
                            .pushObjects
                            .filter { pushObject ->
                                pushObject.inboxStatus == 2
                            }
                    }

                    else -> emptyList()

                }
                val filteredSortedPushes =
                    filteredPushes.toMutableList()

                // LatestDate sorts newest first by send date, and any other sort type sorts oldest
                // first. The cast here also lets param2 be used as a NotificationFragment on the
                // following lines.
                if ((param2 as NotificationFragment).sortType == PushObjectSortType.LatestDate) {
                    param2.notificationAdapter.pushObjects =
                        ArrayList(filteredSortedPushes.sortedWith(SendDateDescComparator()))
                    param2.notificationAdapter.refresh()
                } else {
                    param2.notificationAdapter.pushObjects =
                        ArrayList(filteredSortedPushes.sortedWith(SendDateAscComparator()))
                    param2.notificationAdapter.refresh()
                }

                param2.notificationAdapter.inboxFilter = p1.name

                param2.notificationAdapter.refresh()
            }
        }
    }
}
