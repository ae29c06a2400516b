/*
 * The same four fields as the Horoscope entity, with a non-null id.
 */
package com.zenmefen.edergi.data.model.response.content

data class HoroscopeDTO(
    val id: String,
    val name: String?,
    val image: String?,
    val interpretationDefaultImage: String?
)
