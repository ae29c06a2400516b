/*
 * Downloads the interest categories and stores them in the local source. It then raises the
 * locally recorded interest version to the remote one when the remote version is higher. A
 * response without data ends the job before anything is written. Both versions are read from
 * RepositoryPrefsService, but the raised version is written through AccountVersionStore.
 */
package app.sync
import com.zenmefen.edergi.data.repository.AccountRepository

import com.zenmefen.edergi.data.mapper.AccountMapper
import com.zenmefen.edergi.data.model.entity.repo.AccountRepoVersions
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import org.mapstruct.factory.Mappers

class SyncInterestCategoriesJob(
    private val owner: AccountRepository
) {
    suspend operator fun invoke() {
        val result = owner.remoteSource.getInterests()

        val data = result.data ?: return

        val articles = Mappers.getMapper(AccountMapper::class.java).interests(data)

        owner.localSource.updateInterestCategories(articles)

        val remoteVersionResult = RepositoryPrefsService.remoteAccountVersions
        val remoteVersions: AccountRepoVersions? = remoteVersionResult.data

        val localVersionResult = RepositoryPrefsService.localAccountVersions
        val localVersions: AccountRepoVersions? = localVersionResult.data
        // Missing version records or missing interest versions count as 0, so with no remote
        // versions nothing is stored. For example, remote 3 and local 2 stores 3, while remote 2
        // and local 2 stores nothing.
        val versionCode: Int
        var localAccountVersionsInterestVersion = 0
        if (localVersions != null) {
            localAccountVersionsInterestVersion = localVersions.interestVersion ?: 0
        }

        if (remoteVersions != null) {
            versionCode = remoteVersions.interestVersion ?: 0
        } else {
            versionCode = 0
        }

        // Store the remote interest version locally once the newer categories are saved
        if (versionCode > localAccountVersionsInterestVersion) {
            val accountVersions = AccountVersionStore.loadAccountVersions()
            accountVersions.interestVersion = versionCode
            AccountVersionStore.saveAccountVersions(accountVersions)
        }
    }
}
