/*
 * Serves as one of three callbacks, chosen by idx. With idx 0 it checks whether two Screenshot ids
 * match. With idx 1 it passes an inbox resource to the NotificationFragment. Any other idx opens
 * the horoscope screen at the selected entry.
 */
package app.library.callbacks

import app.crypto.BundleStore
import app.startup2.StartupHelper
import app.store.LinkInfo
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment
import com.obsalio.ObsalioInbox

internal class SelectionHandler(private val frame: Any, private val idx: Int) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (idx) {
            0 -> (p1 as Screenshot).id == (frame as Screenshot).id
            1 -> {
                (frame as NotificationFragment).handleInbox(p1 as Resource<ObsalioInbox>?)
                Unit
            }
            else -> {
                val horoscopes = p1 as List<Horoscope>?
                val horo = frame as LinkInfo
                val horoscopeId = horo.id
                // Finds the position of the horoscope whose id matches the link. Example: ids [a,
                // b, c] with id b give 1. When nothing matches, indexOf(null) gives -1. A null
                // list is stored as 0.
                val value = horoscopes?.indexOf(horoscopes.firstOrNull {
                    it.id == horoscopeId
                })
                BundleStore.provider.get().extras.putInt(StartupHelper.uwg(), value ?: 0)
                BundleStore.provider.get().extras.putString(StartupHelper.bas(), horoscopeId)

                // The arguments travel through BundleStore extras, so navigation receives a null
                // bundle.
                HomeActivity.navigateTo(R.id.horoscopeFragment, null)
                Unit
            }
        }
    }
}
