/*
 * Fetches documents, cities and remote configuration through ResourceApiService, each call wrapped
 * by the inherited getResult.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.google.gson.Gson
import resource.ResourceApiService

class ResourceRemoteDataSource(
    private val service: ResourceApiService,
    gson: Gson
) : BaseRemoteDataSource(gson), ResourceRemoteDataSourceInterface {

    override suspend fun getDocuments() = getResult { service.getDocuments() }

    override suspend fun getCities() = getResult { service.getCities() }

    override suspend fun getConfigurations() = getResult { service.getConfigurations() }

}
