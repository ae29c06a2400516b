package app.content.ui

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository

class AccountViewModel(val contentRepository: ContentRepository, val authRepo: AuthRepository, val accountRepository: AccountRepository, val analyticsRepo: AnalyticsRepository) : ViewModel() {

    /** The account's session and records, for the home screen. */
    val repository: AuthRepository get() = authRepo

    /** Content lookups the home screen's links open. */
    val service = LinkContentService(contentRepository)

    /**
     * Answers synchronously from the local account; completion receives null when no account is
     * stored.
     */
    fun fetchAccountId(completion: (String?) -> Unit) {
        val account = authRepo.account
        completion(account?.id)
    }

    fun trackEvents(list: ArrayList<*>) {
        val repo = analyticsRepo
        // Events are inserted on the IO dispatcher, so this returns before they are stored.
        @Suppress("UNCHECKED_CAST")
        repo.insertAnalytics(list as List<AnalyticItem>)
    }

    val isGuest: Boolean get() {
        val account = authRepo.account
        // No stored account or a null guest flag counts as not a guest.
        return account?.guest ?: false
    }
}
