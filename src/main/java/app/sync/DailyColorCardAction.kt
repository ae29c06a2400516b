/*
 * Requests a daily color card from the remote source, maps it, raises the saved color card version
 * by one, and passes the card, or null, to the callback on the main dispatcher through the
 * caller's scope.
 */
package app.sync
import app.di.ServiceFinder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.ContentRepository

import app.startup2.StartupHelper
import app.ui.cards.DailyColorCardCallback
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DailyColorCardAction(
    private val repository: ContentRepository,
    private val callback: DailyColorCardCallback
) {
    suspend fun run(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        // When offline, the method shows a warning snackbar and returns, so the callback is not
        // invoked at all.
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, StartupHelper.snackBarText())
            return
        }

        val response = repository.remoteDataSource.createDailyColorCard()
        val payload = response.data

        if (payload != null) {
            val mapped = ServiceFinder.createInstance(ContentMapper::class.java).dailyColorCard(payload)
            val localVersions = RepositoryPrefsService.localAccountVersions.data
            // A missing versions record counts as 0, so the first card saves version 1; a stored 4
            // becomes 5.
            val current = localVersions?.userColorCardVersion ?: 0
            val next = current + 1
            // The incremented number goes into the record loaded from the version store, not into
            // localVersions, and that record is then saved.
            val updatedVersions = RepoVersionHelper.AccountVersionStore.loadAccountVersions()
            updatedVersions.userColorCardVersion = next
            RepoVersionHelper.AccountVersionStore.saveAccountVersions(updatedVersions)

            // The launch is not awaited, so run can return before the callback runs.
            scope.launch(Dispatchers.Main) {
                callback.invoke(mapped)
            }
        } else {
            // A null payload skips the mapping and the version bump and reaches the callback as
            // null.
            scope.launch(Dispatchers.Main) {
                callback.invoke(null)
            }
        }
    }
}
