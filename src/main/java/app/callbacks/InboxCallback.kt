/*
 * Routes inbox and sync results by type code: 0 passes a non-null bundle response to a lambda, 1
 * starts a paper list load on the IO dispatcher when it gets a non-empty list, and any other code
 * stores the inbox's push object count in the HomeActivity's private preferences.
 */
package app.callbacks

import android.content.Context
import app.content.ContentHolder
import app.sync.PaperListLoader
import com.zenmefen.edergi.data.model.response.auth.CheckBundleResponseDTO
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.obsalio.ObsalioInbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InboxCallback(private val target: Any, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                (p1 as CheckBundleResponseDTO?)?.let {
                    (target as (CheckBundleResponseDTO) -> Unit).invoke(it)
                }
            }
            // A null or empty list starts nothing; the loader is not given the list's contents, so
            // the list only decides whether a load runs.
            1 -> {
                (p1 as List<*>?)?.takeIf { it.isNotEmpty() }?.let {
                    val callback = FavoriteCompletionCallback(1)
                    GlobalScope.launch(
                        Dispatchers.IO,
                        block = PaperListLoader((target as ContentHolder).contentRepository, callback, null)
                    )
                }
            }
            else -> {
                val inbox = p1 as ObsalioInbox
                (target as HomeActivity).getSharedPreferences(app.startup2.StartupHelper.qnd(), Context.MODE_PRIVATE).edit()
                    .putInt(app.startup2.StartupHelper.qnd(), inbox.pushObjects().size).apply()
            }
        }
    }
}
