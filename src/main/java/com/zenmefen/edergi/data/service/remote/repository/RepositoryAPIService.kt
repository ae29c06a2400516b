/*
 * Two parameterless Retrofit GETs that read version data from the server, one for the account and
 * one for resources. Each returns a Response, so callers see the HTTP status as well as the body.
 */
package com.zenmefen.edergi.data.service.remote.repository

import com.zenmefen.edergi.data.model.response.repo.AccountRepoVersionsDTO
import com.zenmefen.edergi.data.model.response.repo.RepoVersionsDTO
import retrofit2.Response
import retrofit2.http.GET

interface RepositoryAPIService {

    @GET("repository/version/accountversions")
    suspend fun getAccountVersions(): Response<AccountRepoVersionsDTO>

    @GET("repository/version/resourceversions")
    suspend fun getResourceVersions(): Response<RepoVersionsDTO>
}
