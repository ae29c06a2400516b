/*
 * Carries one mystery card; every field is nullable, including consumed.
 */
package com.zenmefen.edergi.data.model.response.content

import java.util.Date

data class MysteryCardDTO(
    val id: String?,
    val name: String?,
    val text: String?,
    val creationDate: Date?,
    val consumed: Boolean?
)
