/*
 * Fetches the account profile remotely, maps it with the MapStruct account mapper and saves it
 * locally, then may advance the stored profile version. It works as a suspend lambda over a
 * coroutine scope or through fetch directly.
 */
package app.sync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import org.mapstruct.factory.Mappers

class ProfileFetch(private val repository: AccountRepository) : suspend (CoroutineScope) -> Unit {
    constructor(repository: AccountRepository, continuation: Continuation<*>?) : this(repository)

    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch() {
        val response = repository.remoteSource.getProfile()
        val dto = response.data
        // A response without data leaves the local profile and versions untouched, with no error
        // raised.
        if (dto != null) {
            val mapper = Mappers.getMapper(AccountMapper::class.java)
            val profile = mapper.profile(dto)
            repository.localSource.setProfile(profile)
            // Missing versions count as 0; remote 5 against local 3 saves 5, while remote 3
            // against local 5 saves nothing.
            val remoteV = RepositoryPrefsService.remoteAccountVersions.data?.profileVersion ?: 0
            val localV = RepositoryPrefsService.localAccountVersions.data?.profileVersion ?: 0
            // Only move the local profile version forward when the remote one is newer
            if (remoteV > localV) {
                val versions = AccountVersionStore.loadAccountVersions()
                versions.profileVersion = remoteV
                AccountVersionStore.saveAccountVersions(versions)
            }
        }
    }
}
