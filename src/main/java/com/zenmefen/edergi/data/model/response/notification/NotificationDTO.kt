/*
 * Response model for one notification; only id is non-null, so readers must handle every other
 * field, including date and display type, being null.
 */
package com.zenmefen.edergi.data.model.response.notification

import com.zenmefen.edergi.data.model.enums.NotificationDisplayType

import java.util.Date

data class NotificationDTO(
    val id: String,
    val paprId: String?,
    val issueId: String?,
    val categoryId: String?,
    val page: Int?,
    val recommededId: String?,
    val title: String?,
    val text: String?,
    val date: Date?,
    val imageUrl: String?,
    val displayType: NotificationDisplayType?
)
