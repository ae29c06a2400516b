/*
 * Fetches current version data from the repository service, one call for account versions and one
 * for resource versions, each wrapped by the inherited getResult into a Resource.
 */
package com.zenmefen.edergi.data.datasource.remote

import repository.RepositoryApiService
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.response.repo.AccountRepoVersionsDTO
import com.zenmefen.edergi.data.model.response.repo.RepoVersionsDTO
import com.google.gson.Gson

class RepositoryRemoteDataSource(private val service: RepositoryApiService,gson: Gson) :
    BaseRemoteDataSource(gson),RepositoryRemoteDataSourceProtocol {

    /**
     * Neither method touches state in this class, so they can be called in either order.
     */
    override suspend fun getUpToDateAccountRepositoryVersions(): Resource<AccountRepoVersionsDTO?> {
        return getResult { service.getAccountVersions() }
    }

    override suspend fun getUpToDateRepositoryVersions(): Resource<RepoVersionsDTO?> {
        return getResult { service.getResourceVersions() }
    }
}
