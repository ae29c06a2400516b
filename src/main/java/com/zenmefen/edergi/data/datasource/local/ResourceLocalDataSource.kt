/*
 * Keeps resource data in two places: the remote configuration lives in ResourcePrefsService, and
 * cities and documents go through the injected ResourceRoomService. The configuration calls are
 * plain and use that shared prefs state, so every instance sees the same value. The city and
 * document calls suspend and forward their arguments unchanged.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.entity.resource.RemoteConfiguration
import com.zenmefen.edergi.data.service.local.resource.ResourcePrefsService
import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService

class ResourceLocalDataSource(private val service: ResourceRoomService) : BaseLocalDataSource(), ResourceLocalDataSourceInterface {

    override fun getConfiguration(): RemoteConfiguration? = ResourcePrefsService.configuration.data

    override fun setConfiguration(configuration: RemoteConfiguration) {
        ResourcePrefsService.configuration = PrefsResource(configuration)
    }

    override suspend fun getCities() = service.getCities()

    override suspend fun getDocuments() = service.getDocuments()

    /**
     * Maps the interface's updateCities name onto the service's setCities.
     */
    override suspend fun updateCities(cities: List<City>) {
        service.setCities(cities)
    }

    override suspend fun updateDocuments(documents: List<Document>) = service.updateDocuments(documents)

}
