/*
 * Runs the remote account deletion in the calling coroutine, then posts a success flag to the
 * callback through a new main-dispatcher coroutine launched in the given scope.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import app.library.BoolResultCallback
import com.zenmefen.edergi.data.common.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes the account remotely and reports on the main thread whether it succeeded.
 */
object DeleteAccountJob {

    suspend fun execute(
        scope: CoroutineScope,
        repository: AccountRepository,
        userId: String,
        onDone: BoolResultCallback,
    ) {
        val response = repository.remoteSource.deleteAccount(userId)
        // The callback is queued rather than run inline, so it may fire after execute has
        // returned.
        scope.launch(Dispatchers.Main) {
            // Any status other than SUCCESS reports false.
            onDone(response.status == Status.SUCCESS)
        }
    }
}
