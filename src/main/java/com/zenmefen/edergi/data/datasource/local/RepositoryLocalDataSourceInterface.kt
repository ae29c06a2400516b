/*
 * Contract for the four version records: local and remote copies of both RepoVersions and
 * AccountRepoVersions.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.repo.AccountRepoVersions
import com.zenmefen.edergi.data.model.entity.repo.RepoVersions

interface RepositoryLocalDataSourceInterface {
    /**
     * Every getter here returns a nullable value, and no member suspends.
     */
    fun getRemoteAccountRepositoryVersions(): AccountRepoVersions?

    fun getRemoteRepositoryVersions(): RepoVersions?

    fun getLocalRepositoryVersions(): RepoVersions?

    fun getLocalAccountRepositoryVersions(): AccountRepoVersions?

    fun setLocalRepositoryVersions(versions: RepoVersions)

    fun setLocalAccountRepositoryVersions(versions: AccountRepoVersions)

    fun setRemoteRepositoryVersions(versions: RepoVersions)

    fun setRemoteAccountRepositoryVersions(versions: AccountRepoVersions)

}
