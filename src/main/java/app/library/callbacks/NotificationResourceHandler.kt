/*
 * Serves as one of two callbacks, chosen by idx. With idx 0 it is a predicate: it casts both
 * values to Screenshot and reports whether their ids match. With any other idx it stores an inbox
 * resource on the NotificationFragment.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment
import com.obsalio.ObsalioInbox

internal class NotificationResourceHandler(
    private val frame: Any, private val idx: Int
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (idx) {
            0 -> (p1 as Screenshot).id == (frame as Screenshot).id
            else -> {
                val resource = p1 as Resource<ObsalioInbox>?
                val fragment = frame as NotificationFragment
                fragment.inboxResource = resource
                // A null resource still clears inboxResource but leaves the adapter's inbox as it
                // was.
                if (resource != null) {
                    val data = resource.data
                    fragment.notificationAdapter.inbox = data
                }
                Unit
            }
        }
    }
}
