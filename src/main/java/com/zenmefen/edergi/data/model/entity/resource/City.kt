/*
 * Room table row for a city, keyed by an integer id; every other column may be null.
 */
package com.zenmefen.edergi.data.model.entity.resource

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "City")
data class City(
        @PrimaryKey var id: Int,
        var name: String?,
        var countryId: Int?,
        var shortCode: String?,
        var orderNum: Int?
)
