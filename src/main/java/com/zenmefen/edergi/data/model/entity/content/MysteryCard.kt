/*
 * Stores a mystery card as a Room row keyed by id. creationDate is required, while name, text and
 * consumed may be null.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "MysteryCard")
data class MysteryCard(
        @PrimaryKey
        val id: String,
        val name: String?,
        val text: String?,
        val creationDate: Date,
        val consumed: Boolean?
)
