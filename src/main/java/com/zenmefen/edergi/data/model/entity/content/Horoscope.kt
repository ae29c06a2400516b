package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A sign of the zodiac. interpretationDefaultImage is shown for an interpretation that has no
 * image of its own.
 */
@Entity(tableName = "Horoscope")
data class Horoscope(
    @PrimaryKey val id: String,
    val name: String?,
    val image: String?,
    val interpretationDefaultImage: String?
) : Serializable
