package app.home.listeners

import app.ui.viewmodel.HomeObserver
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.ui.fragment.home.HomeFragment

/**
 * kind picks the action: 0 works on a HomeFragment, any other value runs a task it is handed.
 */
class DeferredAction(private val fragment: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val homeFragment = fragment as HomeFragment
                // The fragment may be detached by the time this runs, so nothing is done unless it
                // is still added.
                if (homeFragment.isAdded) {
                    val viewModel = homeFragment.viewModelLazy.value
                    val completion = HomeObserver(homeFragment, 1)
                    // Reports whether the stored account is a guest account
                    val account: User? = viewModel.authRepo.store.account
                    // A missing account or a null guest flag both count as not a guest.
                    completion.invoke(if (account != null) account.guest == true else false)
                }
            }
            else -> (fragment as Runnable).run()
        }
    }
}
