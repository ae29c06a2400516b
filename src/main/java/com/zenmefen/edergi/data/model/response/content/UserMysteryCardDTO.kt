/*
 * Holds one user's mystery card; every field, including the consumed flag, may be null.
 */
package com.zenmefen.edergi.data.model.response.content

import java.util.Date

data class UserMysteryCardDTO(
    val mysteryCardId: String?,
    val mysteryCardName:String?,
    val mysteryCardText:String?,
    val creationDate:Date?,
    val consumed:Boolean?
)
