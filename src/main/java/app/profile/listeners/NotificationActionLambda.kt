/*
 * Handles two notification actions. In mode 0 the tapped position picks one push object from the
 * adapter, which goes to the inbox resource's status update; InboxStatusCallback then fetches the
 * inbox again. In other modes the input category list is searched for the id held in target, and
 * HomeActivity navigates to that category page with the category's name and code in a bundle.
 */
package app.profile.listeners

import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment
import com.obsalio.ObsalioPushObject

/**
 * What target and input must be depends on mode: 0 updates one inbox item's status, any other mode
 * opens a category page. A mismatched type throws ClassCastException.
 */
class NotificationActionLambda(
    val target: Any,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val fragment = target as NotificationFragment
                val position = input as Int
                // Negative or out-of-range positions, or a null list, give null, so nothing is
                // updated; for example, position 3 with three items is rejected.
                val pushObject = if (position < 0 || position >= (fragment.notificationAdapter.pushObjects?.size ?: 0)) null else fragment.notificationAdapter.pushObjects?.get(position)
                if (pushObject != null) {
                    val pushObjects = ArrayList<ObsalioPushObject>()
                    pushObjects.clear()
                    pushObjects.add(pushObject)
                    val inboxResource = fragment.inboxResource
                    val callback = InboxStatusCallback(fragment)
                    // Status 4 is applied to the selected push object only
                    inboxResource?.data?.updateStatus(pushObjects, 4, callback)
                }
                return Unit
            }
            else -> {
                // A null list or a missing id leaves targetCategory null, so no navigation
                // happens.
                val tagId = input as List<Category>?
                val targetCategory = tagId?.firstOrNull { it.id == target as String }
                if (targetCategory != null) {
                    val bundle = Bundle()
                    bundle.putString(app.startup2.StartupHelper.wso(), targetCategory.name)
                    bundle.putString(app.startup2.StartupHelper.ydi(), targetCategory.categoryCode)
                    HomeActivity.navigateTo(R.id.action_page_to_category_page, bundle)
                }
                return Unit
            }
        }
    }
}
