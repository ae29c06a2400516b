/*
 * Holds one horoscope interpretation as mutable data; every field except id is nullable, so absent
 * values stay null.
 */
package com.zenmefen.edergi.data.model.response.content

import androidx.room.Embedded
import com.zenmefen.edergi.data.model.enums.HoroscopeInterpretationInterval
import java.util.Date

data class HoroscopeInterpretationDTO(
    var id: String,
    var title: String?,
    var horoscopeId: String?,
    var displayOrder: Int?,
    var image: String?,
    @Embedded(prefix = "horoscope_") var author: ContentAuthorDTO?,
    var content: String?,
    var dateRangeStart: Date?,
    var dateRangeEnd: Date?,
    var date: Date?,
    var viewCount: Int?,
    var interval: HoroscopeInterpretationInterval?
)
