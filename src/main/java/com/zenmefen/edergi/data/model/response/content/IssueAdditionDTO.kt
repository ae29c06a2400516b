/*
 * Describes one addition attached to an issue; id is the only non-null field, and paperId alone
 * can be reassigned.
 */
package com.zenmefen.edergi.data.model.response.content

import java.util.Date

data class IssueAdditionDTO(
    val id: String,
    val additionId: String?,
    val date: Date?,
    var paperId: String?,
    val thumbnail: String?,
    val issueId: String?,
    val description: String?,
    val size: Int?,
    val pageCount: Int?,
    val additionName: String?
)
