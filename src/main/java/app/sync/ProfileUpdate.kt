/*
 * Sends a profile update request, stores the returned profile locally, bumps the local profile
 * version and reports the result to a callback on the main dispatcher. It runs as a suspend lambda
 * over a scope or via update, which needs that scope to launch the callback.
 */
package app.sync
import kotlin.coroutines.Continuation
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

class ProfileUpdate(
    private val repository: AccountRepository,
    private val request: UpdateProfileRequest,
    private val onResult: (Profile?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(repository: AccountRepository, request: UpdateProfileRequest, onResult: (Profile?) -> Unit, continuation: Continuation<*>?) : this(repository, request, onResult)

    override suspend fun invoke(p1: CoroutineScope) = update(p1)

    suspend fun update(scope: CoroutineScope) {
        val response = repository.remoteSource.updateProfile(request)
        val dto = response.data
        // Without data nothing is stored, the version is not bumped and the callback receives
        // null.
        if (dto != null) {
            val mapper = Mappers.getMapper(AccountMapper::class.java)
            val profile = mapper.profile(dto)
            repository.localSource.setProfile(profile)
            // A local change bumps the local profile version by one
            val currentV = RepositoryPrefsService.localAccountVersions.data?.profileVersion ?: 0
            // The new version comes from the preference snapshot, not the loaded versions; local 3
            // becomes 4, and an absent version becomes 1.
            val versions = AccountVersionStore.loadAccountVersions()
            versions.profileVersion = currentV + 1
            AccountVersionStore.saveAccountVersions(versions)
            scope.launch(Dispatchers.Main) {
                onResult(profile)
            }
        } else {
            scope.launch(Dispatchers.Main) {
                onResult(null)
            }
        }
    }
}
