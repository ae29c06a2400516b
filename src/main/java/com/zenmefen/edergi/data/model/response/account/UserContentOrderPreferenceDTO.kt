/*
 * Response model holding an id and a list of paper ids; every other field may be null.
 */
package com.zenmefen.edergi.data.model.response.account

import com.zenmefen.edergi.data.model.enums.PaperType

data class UserContentOrderPreferenceDTO(
    val id: String,
    val userId: String?,
    val paperIds: List<String>?,
    val type: PaperType?,
    val categoryId: String?
)
