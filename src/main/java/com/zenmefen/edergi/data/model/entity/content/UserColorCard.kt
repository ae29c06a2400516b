/*
 * Room row for a user's color card, keyed by colorCardId; only the id and creation date are
 * required, and every descriptive field may be null.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenmefen.edergi.data.model.enums.CardColor

import java.util.Date

@Entity(tableName = "UserColorCard")
data class UserColorCard(
    @PrimaryKey
    val colorCardId: String,
    val creationDate: Date,
    val cardColor: CardColor?,
    val colorCardName: String?,
    val colorCardText: String?,
    val colorName: String?,
    val colorCode: String?
)
