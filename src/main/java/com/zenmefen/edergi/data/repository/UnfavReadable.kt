/*
 * Removes either a whole issue or one addition within it from the account's favorites. It first
 * checks connectivity, then calls the remote repository. Only when the remote call returns SUCCESS
 * does it mirror the removal in the local store and call increase on Versions.Local.Account.Fav.
 * The optional completion receives true or false through a coroutine launched on Dispatchers.Main
 * in the receiver scope. When offline, it shows a snackbar and returns without ever calling
 * completion.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.unfavReadable(repository: AccountRepository,
                                                  additionId: String?,
                                                  issueId: String,
                                                  completion: ((Boolean) -> Unit)?) {
    // This runs before the connectivity check, so it fires on every call, even when offline.
    ConnectionManager.fireConnectionEvent()
    if (!ConnectionManager.isConnectedToInternet()) {
        SnackBarManager.show(R.color.aqua,
                "Lütfen internet bağlantınızı kontrol ediniz!")
        return
    }
    // A null additionId selects removal of the whole issue, and a non-null one selects removal of
    // that addition under issueId.
    if (additionId == null) {
                val issueResource = repository.remote.removeIssueFromFavorites(issueId)
                if (issueResource.status == Status.SUCCESS) {
                        // A null additionId tells the local store that the favorite being removed
                        // is the issue itself.
                        repository.local.removeFavorite(issueId, null)
                        Versions.Local.Account.Fav.increase()
                        if (completion != null) {
                                launch(Dispatchers.Main) {
                                        completion(true)
                                    }
                            }
                        return
                    }
                // Any status other than SUCCESS reaches this point with the local store left
                // unchanged.
                if (completion != null) {
                        launch(Dispatchers.Main) {
                                completion(false)
                            }
                    }
            } else {
                val additionResource = repository.remote.removeAdditionFromFavorites(issueId,
                        additionId)
                if (additionResource.status == Status.SUCCESS) {
                        repository.local.removeFavorite(issueId, additionId)
                        Versions.Local.Account.Fav.increase()
                        if (completion != null) {
                                launch(Dispatchers.Main) {
                                        completion(true)
                                    }
                            }
                        return
                    }
                // A failed addition removal likewise leaves the local favorites untouched.
                if (completion != null) {
                        launch(Dispatchers.Main) {
                                completion(false)
                            }
                    }
            }
}
