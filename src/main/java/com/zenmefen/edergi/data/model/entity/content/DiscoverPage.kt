/*
 * Room entity for a discover page; as a plain class rather than a data class, it compares by
 * reference, and it is Serializable.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenmefen.edergi.data.model.enums.DiscoverType

import java.io.Serializable

@Entity(tableName = "DiscoverPage")
class DiscoverPage(
    @PrimaryKey var id: String = "",
    var redirectionType: DiscoverType? = null,
    var title: String? = "",
    var image: String? = "",
    var content: String? = ""
) : Serializable
