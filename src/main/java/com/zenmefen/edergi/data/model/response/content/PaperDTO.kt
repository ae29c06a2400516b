/*
 * Carries a paper's listing data: name, type, interval, categories, images, publisher id and its
 * latest issue's id and date.
 */
package com.zenmefen.edergi.data.model.response.content

import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import java.util.Date

/**
 * Plain class rather than data class, so equals compares identity; only logoUrl is var.
 */
class PaperDTO(
    val id: String,
    val name: String?,
    val type: PaperType?,
    val thumbnail: String?,
    val categories: List<String>?,
    val banner: String?,
    val interval: PaperInterval?,
    val publisherId: Int?,
    val keywords: String?,
    val latestIssueId: String?,
    val latestIssueDate: Date?,
    var logoUrl: String?
)
