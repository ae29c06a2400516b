/*
 * Holds one city record from a response; only id is non-nullable.
 */
package com.zenmefen.edergi.data.model.response.resource

data class CityDTO(
    val id: Int,
    val name: String?,
    val countryId: Int?,
    val shortCode: String?,
    val orderNum: Int?
)
