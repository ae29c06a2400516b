/*
 * Converts resource responses for cities, documents and the remote configuration into entity
 * types; cities and documents are mapped as lists.
 */
package com.zenmefen.edergi.data.mapper

import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.entity.resource.RemoteConfiguration
import com.zenmefen.edergi.data.model.response.resource.CityDTO
import com.zenmefen.edergi.data.model.response.resource.DocumentDTO
import com.zenmefen.edergi.data.model.response.resource.RemoteConfigurationDTO

internal interface ResourceMapper {

    fun cities(dto: List<CityDTO>): List<City>

    /**
     * This is the only single-object conversion here, returning one RemoteConfiguration per
     * response.
     */
    fun configuration(dto: RemoteConfigurationDTO): RemoteConfiguration

    fun documents(dto: List<DocumentDTO>): List<Document>
}
