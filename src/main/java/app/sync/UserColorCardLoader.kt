package app.sync
import org.mapstruct.factory.Mappers
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import com.zenmefen.edergi.data.model.entity.repo.AccountRepoVersions
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the user color-card history. Without an internet connection only a snack bar is
 * shown. Otherwise the remote history is mapped to [UserColorCard]s and stored locally,
 * the stored local color-card version is raised when the remote one is newer, and the
 * result (or null when no data came back) is passed to [callback] on the main dispatcher.
 */
class UserColorCardLoader(
    private val repository: AccountRepository,
    private val callback: (List<UserColorCard>?) -> Unit
) {

    /**
     * Fires the connection event before the check. When offline, callback is never invoked and
     * nothing is fetched or stored.
     */
    suspend fun load(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.avea_orange, app.startup2.StartupHelper.nq())
            return
        }

        val remote = repository.remoteSource.getUserColorCardHistory()
        val data = remote.data

        if (data != null) {
            val accountMapper = Mappers.getMapper(AccountMapper::class.java)
            val userColorCards = accountMapper.userColorCards(data)

            // The local history is replaced whenever data arrives, whether or not the version
            // below is raised.
            repository.localSource.setUserColorCardHistory(userColorCards)

            val remoteAccountVersion = RepositoryPrefsService.remoteAccountVersions.data
            val localAccountVersion = RepositoryPrefsService.localAccountVersions.data

            // A missing version counts as 0. Local is only ever raised, never lowered: remote 5
            // and local 3 stores 5, while remote 3 and local 5 keeps 5.
            if (((remoteAccountVersion?.userColorCardVersion) ?: 0)
                > localAccountVersion?.userColorCardVersion ?: 0
            ) {
                val newUserColorCardVersion = remoteAccountVersion?.userColorCardVersion ?: 0

                val localAccountVersions: AccountRepoVersions =
                    RepoVersionHelper.AccountVersionStore.loadAccountVersions()

                // This is the same object that was loaded, so only userColorCardVersion changes
                // and every other field is saved as loaded.
                val newLocalAccountVersion = localAccountVersions
                newLocalAccountVersion.userColorCardVersion = newUserColorCardVersion

                RepoVersionHelper.AccountVersionStore.saveAccountVersions(newLocalAccountVersion)
            }

            // Only the callback is moved to the main dispatcher. The fetch and storage above run
            // on the caller's context.
            scope.launch(Dispatchers.Main) { callback(userColorCards) }
        } else {
            scope.launch(Dispatchers.Main) { callback(null) }
        }
    }
}
