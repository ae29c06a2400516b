/*
 * Carries one bookmark entry for an issue at an index; only additionName can be reassigned after
 * construction.
 */
package com.zenmefen.edergi.data.model.response.account

import java.util.Date

data class BookmarkDTO(
    val issueId: String,
    val index: Int,
    val date: Date?,
    var additionName: String?,
    val paperId: String?,
    val additionBookmark: Boolean?,
    val additionId: String?,
    val issueDate: Date?
)
