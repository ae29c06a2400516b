/*
 * Room row for a user's mystery card, keyed by mysteryCardId; consumed is nullable, so it may be
 * unknown.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "UserMysteryCard")
data class UserMysteryCard(
    @PrimaryKey
    val mysteryCardId: String,
    val mysteryCardName: String?,
    val mysteryCardText: String?,
    val creationDate: Date,
    val consumed: Boolean?
)
