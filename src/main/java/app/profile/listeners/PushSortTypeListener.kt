/*
 * Applies a sort choice from the push object dialog. It closes the dialog first. If the type
 * differs from the fragment's sortType, it stores the new type and sorts the fragment's own list
 * in place: newest first for LatestDate, oldest first otherwise. The adapter's list is then
 * replaced with a newly sorted copy in the same order, even when the type is unchanged, and the
 * adapter is redrawn.
 */
package app.profile.listeners

import com.zenmefen.edergi.data.model.enums.PushObjectSortType
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment
import app.ui.sort2.PushObjectSortDialog
import com.obsalio.ObsalioPushObject

class PushSortTypeListener(
    val dialog: PushObjectSortDialog,
    val fragment: NotificationFragment
) : Function1<PushObjectSortType, Unit> {
    override fun invoke(type: PushObjectSortType): Unit {
        dialog.dismiss()
        with(fragment) {
            if (sortType != type) {
                sortType = type
                if (sortType == PushObjectSortType.LatestDate) {
                    if (pushObjects.size > 1)
                        pushObjects.sortWith(SendDateReverseComparator())
                } else {
                    pushObjects.sortWith(SendDateOrderComparator())
                }
            }
        }

        fragment.apply {
            notificationAdapter.pushObjects = when (type) {
                PushObjectSortType.LatestDate -> notificationAdapter.pushObjects
                    ?.sortedWith(SendDateReverseComparator())
                    ?.toCollection(ArrayList<ObsalioPushObject>())
                else -> notificationAdapter.pushObjects
                    ?.sortedWith(SendDateOrderComparator())
                    ?.toCollection(ArrayList<ObsalioPushObject>())
            }
            notificationAdapter.notifyDataSetChanged()
            notificationAdapter.notifyDataSetChanged()
        }
        return Unit
    }
}
