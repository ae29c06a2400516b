/*
 * Holds one serializable news segment with its text, timing, date, paper and category references;
 * start and end durations stay mutable after construction.
 */
package com.zenmefen.edergi.data.model.entity.content

import java.io.Serializable
import java.util.Date

data class NewsSegment(val id: String,
                       val duration: Float?,
                       val date: Date?,
                       val paperId: String?,
                       val tag: String?,
                       val text: String?,
                       val categoryId: String?,
                       var startDuration: Float?,
                       var endDuration: Float?) : Serializable
