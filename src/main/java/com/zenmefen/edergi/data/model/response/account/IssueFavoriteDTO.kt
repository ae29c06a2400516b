/*
 * Describes one favorited issue; every field is nullable and read-only, so callers must handle
 * missing values.
 */
package com.zenmefen.edergi.data.model.response.account

import java.util.Date

data class IssueFavoriteDTO(
    val issueId: String?,
    val date: Date?,
    val additionName: String?,
    val additionId: String?,
    val additionFav: Boolean?,
    val paperId: String?,
    val issueDate: Date?
)
