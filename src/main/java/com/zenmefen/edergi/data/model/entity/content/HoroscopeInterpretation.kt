/*
 * Room entity storing one horoscope interpretation keyed by its string id, with its author's
 * fields flattened into the same table under a column prefix; it also implements Serializable.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmefen.edergi.data.model.enums.HoroscopeInterpretationInterval
import com.zenmefen.edergi.data.model.response.content.ContentAuthorDTO
import java.io.Serializable
import java.util.Date

/**
 * Every field but id is nullable, so a row may hold only its key; the author's columns carry the
 * horoscope_ prefix so they get distinct names.
 */
@Entity(tableName = "HoroscopeInterpretation")
data class HoroscopeInterpretation(

    @PrimaryKey
    var id: String,

    var title: String?,
    var horoscopeId: String?,
    var displayOrder: Int?,
    var image: String?,

    @Embedded(prefix = "horoscope_")
    var author: ContentAuthorDTO?,

    var content: String?,
    var dateRangeStart: Date?,
    var dateRangeEnd: Date?,
    var date: Date?,
    var viewCount: Int?,
    var interval: HoroscopeInterpretationInterval?
) : Serializable
