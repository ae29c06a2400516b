/*
 * Holds a user's content order preference as a list of paper ids, optionally tied to a PaperType
 * and category.
 */
package com.zenmefen.edergi.data.model.entity.account

import com.zenmefen.edergi.data.model.enums.PaperType

data class UserContentOrderPreference(
    val id: String,
    val userId: String?,
    val paperIds: List<String>?,
    val type: PaperType?,
    val categoryId: String?
)
