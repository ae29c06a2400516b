/*
 * Reads and writes the locally stored repository version records kept in RepositoryPrefsService,
 * falling back to default records when nothing is stored. Account and resource versions are loaded
 * and saved as whole objects wrapped in PrefsResource. Category checks compare a category's local
 * entry against the remote resource versions, and the remote number is copied into the local
 * resource versions only once it is newer. A missing entry on either side counts as version 0.
 */
package app.sync

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.repo.AccountRepoVersions
import com.zenmefen.edergi.data.model.entity.repo.CategoryPaperRepoVersion
import com.zenmefen.edergi.data.model.entity.repo.RepoVersions
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService

object RepoVersionHelper {
    /**
     * Null on either side counts as 0, so isAtLeast(null, 3) is false and isAtLeast(2, null) is
     * true.
     */
    fun isAtLeast(left: Int?, right: Int?): Boolean = (left ?: 0) >= (right ?: 0)
    fun accountVersions(): AccountRepoVersions = AccountVersionStore.loadAccountVersions()
    fun saveAccountVersions(versions: AccountRepoVersions) = AccountVersionStore.saveAccountVersions(versions)
    val versionStore get() = RepoVersionUtils.LocalVersions
    val LocalVersions get() = RepoVersionUtils.LocalVersions

    object AccountVersionStore {
        fun loadAccountVersions(): AccountRepoVersions = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
        fun saveAccountVersions(versions: AccountRepoVersions) { RepositoryPrefsService.localAccountVersions = PrefsResource(versions) }
        fun getAccountVersions() = loadAccountVersions()
        fun load() = loadAccountVersions()
        fun save(versions: AccountRepoVersions) = saveAccountVersions(versions)
    }
    object ResourceVersionStore {
        fun loadResourceVersions(): RepoVersions = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
        fun saveResourceVersions(versions: RepoVersions) { RepositoryPrefsService.localResourceVersions = PrefsResource(versions) }
        
        object CategoryVersionStore {
            fun isCategoryUpToDate(categoryId: String): Boolean {
                val localVersion = getLocalCategoryVersion(categoryId)
                val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data?.categoryPaperVersion?.find { it.categoryId == categoryId }?.version ?: 0
                // The category is up to date when the local number is not below the remote one;
                // with no remote entry the remote side is 0, so the check passes.
                return localVersion >= remoteVersion
            }
            
            // Copies the remote version of the category into the local versions when it is newer
            fun saveCategoryVersion(categoryId: String) {
                val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data?.categoryPaperVersion?.find { it.categoryId == categoryId }?.version ?: 0
                val localVersion = getLocalCategoryVersion(categoryId)
                // Example: local 2 and remote 5 stores 5, while local 5 and remote 5 writes
                // nothing.
                if (remoteVersion > localVersion) {
                    val updated = loadResourceVersions()
                    val list = updated.categoryPaperVersion?.toMutableList() ?: mutableListOf()
                    // Removing the old entry first keeps one entry per category id, since find()
                    // would otherwise keep returning the first, stale match.
                    list.removeIf { it.categoryId == categoryId }
                    list.add(CategoryPaperRepoVersion(categoryId = categoryId, version = remoteVersion))
                    updated.categoryPaperVersion = list
                    saveResourceVersions(updated)
                }
            }
            
            fun getLocalCategoryVersion(categoryId: String): Int =
                RepositoryPrefsService.localResourceVersions.data?.categoryPaperVersion?.find { it.categoryId == categoryId }?.version ?: 0
        }
    }
}
