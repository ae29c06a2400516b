/*
 * Holds one newsletter as received: date, news segments, intro text and duration, audio link and
 * owning paper.
 */
package com.zenmefen.edergi.data.model.response.content

import java.util.Date

/**
 * Only id is var, so it can be reassigned after construction.
 */
data class NewsletterDTO(
    var id: String,
    val date: Date?,
    val newsSegments: List<NewsSegmentDTO>?,
    val introText: String?,
    val introDuration: Float?,
    val paperName: String?,
    val audioFileLink: String?,
    val paperId: String?
)
