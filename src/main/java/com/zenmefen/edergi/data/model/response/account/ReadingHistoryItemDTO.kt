/*
 * Links one read issue to its paper; apart from the two ids, every field is nullable, including
 * the finished flag and page.
 */
package com.zenmefen.edergi.data.model.response.account

import java.util.Date

data class ReadingHistoryItemDTO(
    val issueId: String,
    val paperId: String,
    val paperName: String?,
    val creationDate: Date?,
    val issueDate: Date?,
    val finished: Boolean?,
    val page: Int?
)
