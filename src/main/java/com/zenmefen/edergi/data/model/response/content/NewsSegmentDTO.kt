/*
 * Carries one timed news segment with its paper and category ids.
 */
package com.zenmefen.edergi.data.model.response.content

import java.util.Date

/**
 * Only startDuration and endDuration are vars, so they can be assigned after construction.
 */
data class NewsSegmentDTO(
    val id: String?,
    val duration: Float?,
    val date: Date?,
    val paperId: String?,
    val tag: String?,
    val text: String?,
    val categoryId: String?,
    var startDuration: Float?,
    var endDuration: Float?
)
