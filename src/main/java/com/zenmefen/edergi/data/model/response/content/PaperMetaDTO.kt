/*
 * Describes a paper in more detail than PaperDTO, adding description, issue count and publisher
 * name next to the latest-issue fields.
 */
package com.zenmefen.edergi.data.model.response.content

import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import java.util.Date

/**
 * The last four fields are var, so publisherName, latestIssueDate, latestIssueId and logoUrl can
 * be set after construction.
 */
data class PaperMetaDTO(
    val id: String,
    val name: String?,
    val thumbnail: String?,
    val keywords: String?,
    val description: String?,
    val interval: PaperInterval?,
    val type: PaperType?,
    val issueCount: Int?,
    val categories: List<String>?,
    val publisherId: Int?,
    var publisherName: String?,
    var latestIssueDate: Date?,
    var latestIssueId: String?,
    var logoUrl: String?
)
