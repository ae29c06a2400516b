/*
 * Pairs an interpretation id with its view count; either value may be null.
 */
package com.zenmefen.edergi.data.model.response.content

data class HoroscopeInterpretationViewCountDTO(
    val horoscopeInterpretationId: String?,
    val viewCount: Int?,
)
