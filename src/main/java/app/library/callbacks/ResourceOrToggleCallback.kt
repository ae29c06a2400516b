/*
 * Routes a result to one of two fragments by mode. Mode 0 passes a Resource holding a favorites
 * list to FavoritesFragment.updateFavorites. Any other mode takes a Boolean for AccountFragment:
 * true calls authRepository.update with a DeleteAccountCallback wrapping a NoOpBooleanCallback,
 * and false calls versionsRepository.fetch with one wrapping AccountCallback in mode 2.
 */
package app.library.callbacks

import app.profile.listeners.NoOpBooleanCallback
import com.zenmefen.edergi.ui.fragment.BaseFragment
import app.ui.misc.DeleteAccountCallback
import app.viewmodel2.AccountCallback
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

class ResourceOrToggleCallback(
    private val owner: BaseFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as FavoritesFragment).updateFavorites(p1 as Resource<List<IssueFavorite>>?)
            }

            else -> {
                // A null argument makes this cast throw. Once it succeeds, p1 is used as a Boolean
                // below.
                p1 as Boolean
                val fragment = owner as AccountFragment

                if (p1) {
                    fragment.getViewModel().authRepository.update(DeleteAccountCallback(NoOpBooleanCallback()))
                } else {
                    fragment.getViewModel().versionsRepository.fetch(DeleteAccountCallback(AccountCallback(fragment, 2)))
                }
            }
        }
    }
}
