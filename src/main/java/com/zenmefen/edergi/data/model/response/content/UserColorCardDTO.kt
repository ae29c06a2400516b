/*
 * Holds a user's color card: its id, card color, name, text, color name and code.
 */
package com.zenmefen.edergi.data.model.response.content

import com.zenmefen.edergi.data.model.enums.CardColor
import java.util.Date

/**
 * Only creationDate is declared non-nullable; every other field may be null.
 */
data class UserColorCardDTO(
    val colorCardId: String?,
    val creationDate: Date,
    val cardColor: CardColor?,
    val colorCardName: String?,
    val colorCardText: String?,
    val colorName: String?,
    val colorCode: String?
)
