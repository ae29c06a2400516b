package app.content.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

    /** Hands the stored account's id to [completion]; nothing is handed on without an account. */
    fun obtain(completion: (String) -> Unit) = fetchAccountId { id -> id?.let(completion) }

    /**
     * The app's user session with the push SDK: started once the home screen is set up, it sends
     * the stored account to the SDK.
     */
    val session: Job = viewModelScope.launch(start = CoroutineStart.LAZY) { authRepo.updateObsalioUser() }

    /** A signed-in account's records are fetched again when the home screen opens. */
    fun shouldRefresh(): Boolean = authRepo.gotSession() && !isGuest

    fun sendAnalytics(list: ArrayList<*>) = trackEvents(list)

    fun trackEvents(list: ArrayList<*>) {
        val repo = analyticsRepo
        // Events are inserted on the IO dispatcher, so this returns before they are stored.
        @Suppress("UNCHECKED_CAST")
        repo.insertAnalytics(list as List<AnalyticItem>)
    }

    @JvmName("isGuestAccount")
    fun isGuest(): Boolean = isGuest

    val isGuest: Boolean get() {
        val account = authRepo.account
        // No stored account or a null guest flag counts as not a guest.
        return account?.guest ?: false
    }
}
