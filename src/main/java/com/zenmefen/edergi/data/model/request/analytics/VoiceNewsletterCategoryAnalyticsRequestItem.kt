/*
 * Room entity storing a listen date for a newsletter within one category.
 */
package com.zenmefen.edergi.data.model.request.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "VoiceNewsletterCategoryAnalyticsRequestItem")
data class VoiceNewsletterCategoryAnalyticsRequestItem(
    @PrimaryKey
    val id: String,
    val voiceNewsletterId: String,
    val listenDate: Date,
    val voiceNewsletterCategoryId: String,
)
