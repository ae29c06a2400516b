/*
 * Room entity for the Banner table, keyed by id, holding an image, a display order and a typed
 * redirection target with its value.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenmefen.edergi.data.model.enums.BannerRedirectionType

@Entity(tableName = "Banner")
data class Banner(
    @PrimaryKey var id: String = "",
    var name: String? = "",

    var displayOrder: Int? = 0,
    var image: String? = "",
    var redirectionType: BannerRedirectionType? = null,
    var redirectValue: String? = null
)
