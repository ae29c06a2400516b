/*
 * Declares the contract for fetching up-to-date account and repository version data. Both calls
 * suspend and return a Resource whose payload may be null.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.response.repo.AccountRepoVersionsDTO
import com.zenmefen.edergi.data.model.response.repo.RepoVersionsDTO

interface RepositoryRemoteDataSourceProtocol {

    suspend fun getUpToDateAccountRepositoryVersions(): Resource<AccountRepoVersionsDTO?>
    suspend fun getUpToDateRepositoryVersions(): Resource<RepoVersionsDTO?>
}
