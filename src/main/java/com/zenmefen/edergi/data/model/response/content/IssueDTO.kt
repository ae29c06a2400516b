/*
 * Carries one issue and its additions.
 */
package com.zenmefen.edergi.data.model.response.content

import com.zenmefen.edergi.data.model.entity.content.Paper
import java.util.Date

/**
 * Only id is non-null; paper is a var, so it can be assigned after construction.
 */
data class IssueDTO(
    val id: String,
    val paperId: String?,
    val date: Date?,
    val description: String?,
    val thumbnail: String?,
    val size: Int?,
    val pageCount: Int?,
    val free: Boolean?,
    var paper: Paper?,
    val additions: List<IssueAdditionDTO>?
)
