/*
 * Holds one daily color card; creationDate is the only non-null field and has no default.
 */
package com.zenmefen.edergi.data.model.response.content

import com.zenmefen.edergi.data.model.enums.CardColor
import java.util.Date

data class DailyColorCardDTO(
    val id: String?,
    val color: CardColor?,
    val text: String?,
    val creationDate: Date,
    val colorName: String?,
    val colorCode: String?
)
