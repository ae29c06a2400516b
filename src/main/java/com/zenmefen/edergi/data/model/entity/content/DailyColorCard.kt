/*
 * Room entity for a daily color card, where id and creationDate must be given and the other fields
 * may be null.
 */
package com.zenmefen.edergi.data.model.entity.content

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenmefen.edergi.data.model.enums.CardColor

import java.util.Date

@Entity(tableName = "DailyColorCard")
data class DailyColorCard(
    @PrimaryKey
    val id: String,
    val color: CardColor?,
    val text: String?,
    val creationDate: Date,
    val colorName: String?,
    val colorCode: String?
)
