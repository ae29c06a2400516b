/*
 * Reads and writes four version records held in RepositoryPrefsService: local and remote copies,
 * each for resources and for accounts. The state lives in that service, not in instances, so every
 * RepositoryLocalDataSource sees the same values. Getters unwrap the stored PrefsResource, and
 * setters wrap the new value in a fresh PrefsResource that replaces the slot.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.repo.AccountRepoVersions
import com.zenmefen.edergi.data.model.entity.repo.RepoVersions
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService

class RepositoryLocalDataSource : RepositoryLocalDataSourceInterface {

    /**
     * Returns the stored PrefsResource's data, which is typed nullable, so callers must handle
     * null.
     */
    override fun getRemoteAccountRepositoryVersions(): AccountRepoVersions? = RepositoryPrefsService.remoteAccountVersions.data

    override fun getRemoteRepositoryVersions(): RepoVersions? = RepositoryPrefsService.remoteResourceVersions.data

    override fun getLocalRepositoryVersions(): RepoVersions? = RepositoryPrefsService.localResourceVersions.data

    override fun getLocalAccountRepositoryVersions(): AccountRepoVersions? = RepositoryPrefsService.localAccountVersions.data

    override fun setLocalRepositoryVersions(versions: RepoVersions) {
        // Replaces only this slot, leaving the other three records unchanged.
        RepositoryPrefsService.localResourceVersions = PrefsResource(versions)
    }

    override fun setLocalAccountRepositoryVersions(versions: AccountRepoVersions) {
        RepositoryPrefsService.localAccountVersions = PrefsResource(versions)
    }

    override fun setRemoteRepositoryVersions(versions: RepoVersions) {
        RepositoryPrefsService.remoteResourceVersions = PrefsResource(versions)
    }

    override fun setRemoteAccountRepositoryVersions(versions: AccountRepoVersions) {
        RepositoryPrefsService.remoteAccountVersions = PrefsResource(versions)
    }

}
