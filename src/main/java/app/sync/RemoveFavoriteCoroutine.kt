/*
 * Removes an issue, or one addition of it, from the account's favourites. It checks connectivity,
 * asks the remote source to remove the entry, and mirrors a success in the local store before
 * bumping the stored favourites version. The caller learns the outcome only through function,
 * which is launched on the main dispatcher as a child of the receiver scope.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import app.startup2.StartupHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.removeFavoriteCoroutine(
    repo: AccountRepository,
    additionId: String?,
    issueId: String,
    function: (Boolean) -> Unit
) {
    // When offline, a warning snackbar is shown and the function returns without ever calling
    // function.
    ConnectionManager.fireConnectionEvent()
    if (!ConnectionManager.isConnectedToInternet) {
        SnackBarManager.show(R.color.snackbar_warning, StartupHelper.snackMessage())
        return
    }

    // A null or empty additionId removes the whole issue, so the local removal is given null
    // rather than an addition.
    if(additionId.isNullOrEmpty()) {
        val result = repo.remoteSource.removeIssueFromFavorites(issueId)
        if (result.status != Status.SUCCESS) {
            // On a failed remote call, the local store and version are left untouched.
            launch(Dispatchers.Main) {
                function(false)
            }
            return
        } else {
            repo.localSource.removeFavorite(issueId, null)
        }
    }
    else {
        val result = repo.remoteSource.removeAdditionFromFavorites(issueId, additionId)
        if (result.status != Status.SUCCESS) {
            launch(Dispatchers.Main) {
                function(false)
            }
            return
        } else {
            repo.localSource.removeFavorite(issueId, additionId)
        }
    }

    // Increment the stored favourites version
    val accountVersions = RepositoryPrefsService.localAccountVersions.data
    // For example, a stored favVersion of 4 becomes 5, and a missing one starts at 1. The value is
    // read from localAccountVersions but written into the object loaded from AccountVersionStore.
    val newAccountVersion = accountVersions?.favVersion?.plus(1) ?: 1
    val versions = RepoVersionHelper.AccountVersionStore.load()
    versions.favVersion = newAccountVersion
    RepoVersionHelper.AccountVersionStore.save(versions)

    launch(Dispatchers.Main) {
        function(true)
    }
}
