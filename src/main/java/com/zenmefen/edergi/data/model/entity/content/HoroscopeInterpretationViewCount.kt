/*
 * Room entity storing one nullable view count per horoscope interpretation, keyed by the
 * interpretation's id.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "HoroscopeInterpretationViewCount")
data class HoroscopeInterpretationViewCount(
    @PrimaryKey val horoscopeInterpretationId: String,
    val viewCount: Int?
) : Serializable
