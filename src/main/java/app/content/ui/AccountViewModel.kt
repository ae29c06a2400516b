package app.content.ui

import androidx.lifecycle.ViewModel
import app.sync.AccountRepository
import app.sync.AnalyticsEventInsert
import app.sync.AnalyticsRepository
import app.sync.AuthRepository
import app.sync.ContentRepository
import coroutines.ApplicationScope
import coroutines.CoroutineLauncher
import scheduling.IoDispatcher

class AccountViewModel(val contentRepo: ContentRepository, val authRepo: AuthRepository, val accountRepo: AccountRepository, val analyticsRepo: AnalyticsRepository) : ViewModel() {

    /**
     * Answers synchronously from the local account; completion receives null when no account is
     * stored.
     */
    fun fetchAccountId(completion: (String?) -> Unit) {
        val account = authRepo.localDataSource.account
        completion(account?.id)
    }

    fun trackEvents(list: ArrayList<*>) {
        val repo = analyticsRepo
        // Events are inserted on IoDispatcher in ApplicationScope, so this returns before they are
        // stored.
        CoroutineLauncher.launch(ApplicationScope, IoDispatcher, null, AnalyticsEventInsert(repo, list, null), 2)
    }

    fun isGuest(): Boolean {
        val account = authRepo.localDataSource.account
        // No stored account or a null guest flag counts as not a guest.
        return account?.guest ?: false
    }
}
