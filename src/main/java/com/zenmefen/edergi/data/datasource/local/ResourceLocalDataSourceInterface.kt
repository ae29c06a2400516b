/*
 * Contract for resource storage: a nullable configuration getter and its setter as plain calls,
 * and suspend getters and updaters for cities and documents.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.entity.resource.RemoteConfiguration

interface ResourceLocalDataSourceInterface {
    fun getConfiguration(): RemoteConfiguration?

    fun setConfiguration(configuration: RemoteConfiguration)

    suspend fun updateCities(cities: List<City>)

    suspend fun getCities(): List<City>

    suspend fun updateDocuments(documents: List<Document>)

    suspend fun getDocuments(): List<Document>

}
