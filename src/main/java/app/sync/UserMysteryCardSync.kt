/*
 * Downloads the user's mystery card history, maps it with AccountMapper and stores it locally.
 * When the saved remote version is ahead of the local one, it also records that remote version as
 * the local one. The callback then receives the mapped data on the main dispatcher, or null when
 * the response had no data. When offline, a warning snackbar is shown and the callback is skipped.
 */
package app.sync
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AccountRepository

import app.di.ServiceFinder
import app.ui.cards.NotificationFilterCallback
import app.sync.RepoVersionHelper
import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserMysteryCardSync(
    private val repository: AccountRepository,
    private val callback: NotificationFilterCallback,
) {
    suspend fun sync(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()

        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
            return
        }

        val result = repository.remoteSource.getUserMysteryCardHistory()
        val mappedData = result.data
            ?.let {
                ServiceFinder.createInstance(AccountMapper::class.java).userMysteryCards(it)
            }

        if (mappedData != null) {
            repository.localSource.setUserMysteryCardHistory(mappedData)

            val remoteVersion = RepositoryPrefsService.remoteAccountVersions.data?.userMysteryCardVersion
            val localVersion = RepositoryPrefsService.localAccountVersions.data?.userMysteryCardVersion
            // Null versions count as 0, so a remote 3 against a missing local version saves 3,
            // while equal versions change nothing.
            if ((remoteVersion ?: 0) > (localVersion ?: 0)) {
                val versions = RepoVersionHelper.accountVersions()
                versions.userMysteryCardVersion = remoteVersion ?: 0
                RepoVersionHelper.saveAccountVersions(versions)
            }
        }

        scope.launch(Dispatchers.Main) { callback(mappedData) }
    }
}
