package app.home.listeners

import androidx.room.QueryInterceptorStatement
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.ui.fragment.home.HomeFragment

/**
 * kind picks the action: 0 works on a HomeFragment, 1 on a QueryInterceptorStatement, any other
 * value on a DeferredTaskRunner.
 */
class DeferredAction(private val fragment: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val homeFragment = fragment as HomeFragment
                // The fragment may be detached by the time this runs, so nothing is done unless it
                // is still added.
                if (homeFragment.isAdded) {
                    val viewModel = homeFragment.viewModel
                    val completion = HomeObserver(homeFragment, 1)
                    // Reports whether the stored account is a guest account
                    val account: User? = viewModel.authRepo.store.account
                    // A missing account or a null guest flag both count as not a guest.
                    completion.invoke(if (account != null) account.guest == true else false)
                }
            }
            1 -> QueryInterceptorStatement.h(fragment as QueryInterceptorStatement)
            else -> DeferredTaskRunner.run(fragment as DeferredTaskRunner)
        }
    }
}
