/*
 * Acts as a one-argument function whose behaviour is picked by kind, so one class can serve as
 * several observers or callbacks. Each kind casts target to its own type, so pairing a kind with
 * the wrong target throws ClassCastException on the first call.
 */
package app.ui.misc

import app.settings.SettingsController
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.tonyodev.fetch2.database.FetchDatabaseManagerImpl
import com.tonyodev.fetch2.fetch.LiveSettings

class ObservedValueHandler(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (target as HomeViewModel).interestCategoriesLiveData.postValue(Resource.success(p1 as List<InterestCategory>))
        1 -> {
            // Null or any value other than true counts as logged out.
            val isLoggedIn = p1 == true
            val fragment = target as IssuesFragment
            if (isLoggedIn) {
                fragment.binding?.downloadButton?.text = fragment.getString(2132082898)
            } else {
                fragment.binding?.downloadButton?.text = fragment.getString(2132083355)
            }
            Unit
        }
        2 -> FetchDatabaseManagerImpl.c(target as FetchDatabaseManagerImpl, p1 as LiveSettings)
        else -> {
            // A null value throws here; false leaves the controller untouched.
            val booleanValue = p1 as Boolean
            if (booleanValue) (target as SettingsController).setActive(false)
            Unit
        }
    }
}
