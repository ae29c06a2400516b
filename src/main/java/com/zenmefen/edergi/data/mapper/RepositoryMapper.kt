/*
 * Turns repository-version responses into entities; general and account versions use separate
 * DTOs, entities and methods, both taking a single object.
 */
package com.zenmefen.edergi.data.mapper

import com.zenmefen.edergi.data.model.entity.repo.AccountRepoVersions
import com.zenmefen.edergi.data.model.entity.repo.RepoVersions
import com.zenmefen.edergi.data.model.response.repo.AccountRepoVersionsDTO
import com.zenmefen.edergi.data.model.response.repo.RepoVersionsDTO

internal interface RepositoryMapper {

    fun repoVersions(dto: RepoVersionsDTO): RepoVersions

    fun accountRepoVersions(dto: AccountRepoVersionsDTO): AccountRepoVersions
}
