/*
 * ResourceVersionStore and RepoVersionUtils.LocalVersions both forward to the same
 * loadResourceVersions and saveResourceVersions calls of RepoVersionHelper.ResourceVersionStore,
 * so both objects go through one store of RepoVersions. RepoVersionUtils also holds the version
 * comparison the loaders use.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.repo.RepoVersions

// The loaders name RepoVersionHelper's stores under these shorter names.
typealias AccountVersionStore = RepoVersionHelper.AccountVersionStore
/**
 * This alias points at this file's ResourceVersionStore object, not at the nested
 * RepoVersionHelper type of the same name.
 */
typealias RepoVersionStore = ResourceVersionStore

object ResourceVersionStore {
    val CategoryVersionStore = RepoVersionHelper.ResourceVersionStore.CategoryVersionStore
    fun load(): RepoVersions = RepoVersionHelper.ResourceVersionStore.loadResourceVersions()
    fun save(versions: RepoVersions) = RepoVersionHelper.ResourceVersionStore.saveResourceVersions(versions)
}

object RepoVersionUtils {
    // A null on either side counts as 0.
    fun isSameVersion(local: Int?, remote: Int?): Boolean = (local ?: 0) == (remote ?: 0)

    object LocalVersions {
        fun load(): RepoVersions = RepoVersionHelper.ResourceVersionStore.loadResourceVersions()
        fun save(versions: RepoVersions) = RepoVersionHelper.ResourceVersionStore.saveResourceVersions(versions)
    }
}
