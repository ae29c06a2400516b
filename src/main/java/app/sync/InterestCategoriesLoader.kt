/*
 * Supplies the interest categories to a callback, reusing the locally stored list when it is
 * usable and fetching a fresh one otherwise. The stored list is used if it is non-empty and
 * RepoVersionHelper.isAtLeast accepts the local and remote interest versions, or whenever the
 * device is offline. Otherwise the remote list is mapped and written to local storage, and the
 * local interest version is raised. The callback always runs on the Main dispatcher and gets null
 * only when the remote call returns no data.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

class InterestCategoriesLoader(
    private val repository: AccountRepository,
    private val callback: (List<InterestCategory>?) -> Unit,
) {

    suspend fun load(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()

        val cached = repository.localSource
            .getInterestCategories()

        if (
            cached.isNotEmpty() &&
            RepoVersionHelper.isAtLeast(
                RepositoryPrefsService.localAccountVersions.data?.interestVersion,
                RepositoryPrefsService.remoteAccountVersions.data?.interestVersion,
            )
        ) {
            scope.launch(Dispatchers.Main) {
                callback(cached)
            }
            return
        }

        // Offline, the stored list is passed on even if it is stale or empty, so the callback can
        // receive an empty list rather than null.
        if (!ConnectionManager.isConnectedToInternet()) {
            scope.launch(Dispatchers.Main) {
                callback(cached)
            }
            return
        }

        val responseData = repository.remoteSource
            .getInterests()
            .data

        if (responseData == null) {
            scope.launch(Dispatchers.Main) {
                callback(null)
            }
            return
        }

        val categories = Mappers
            .getMapper(AccountMapper::class.java)
            .interests(responseData)

        // The categories are stored before the version is raised, so a saved version never refers
        // to data that was not written.
        repository.localSource.updateInterestCategories(categories)

        val remoteVersion = RepositoryPrefsService.remoteAccountVersions.data?.interestVersion
        val localVersion = RepositoryPrefsService.localAccountVersions.data?.interestVersion ?: 0
        // Missing versions count as 0. For example, remote 3 and local null gives 3 > 0, so 3 is
        // saved; remote null never updates.
        if ((remoteVersion ?: 0) > localVersion) {
            RepoVersionHelper.AccountVersionStore.loadAccountVersions().apply {
                interestVersion = remoteVersion ?: 0
                RepoVersionHelper.AccountVersionStore.saveAccountVersions(this)
            }
        }

        scope.launch(Dispatchers.Main) {
            callback(categories)
        }
    }
}
