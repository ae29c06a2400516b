/*
 * Declares the three suspend reads a resource data source must offer, each returning its payload
 * wrapped in Resource rather than as raw DTOs.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.response.resource.CityDTO
import com.zenmefen.edergi.data.model.response.resource.DocumentDTO
import com.zenmefen.edergi.data.model.response.resource.RemoteConfigurationDTO

interface ResourceRemoteDataSourceInterface {

    suspend fun getDocuments(): Resource<List<DocumentDTO>>

    suspend fun getCities(): Resource<List<CityDTO>>

    /**
     * A single configuration object, not a list.
     */
    suspend fun getConfigurations(): Resource<RemoteConfigurationDTO>

}
