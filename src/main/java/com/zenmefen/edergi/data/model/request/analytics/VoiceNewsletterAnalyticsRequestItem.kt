/*
 * Room entity keeping one listen date per voice newsletter, keyed by its id.
 */
package com.zenmefen.edergi.data.model.request.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "VoiceNewsletterAnalyticsRequestItem")
data class VoiceNewsletterAnalyticsRequestItem(
    @PrimaryKey
    val voiceNewsletterId: String,
    val listenDate: Date,
)
