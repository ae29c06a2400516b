/*
 * Declares local storage for analytics as three groups: article analytics, event items, and voice
 * newsletter records with their category records. Each group has list inserts, full-list reads and
 * a clear. The category group can also be read by id with a nullable result. Only two members are
 * suspend functions.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.analytics.ArticleAnalytics
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequestItem
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterCategoryAnalyticsRequestItem

interface AnalyticsLocalDataSourceInterface {
    suspend fun insertAnalytics(analytics: List<ArticleAnalytics>)
    fun getAnalytics(): List<AnalyticItem>

    suspend fun insertEventAnalytics(item: List<AnalyticItem>)
    fun clearAnalyticsRecords()

    fun getAllVoiceNewsletterAnalytics():List<VoiceNewsletterAnalyticsRequestItem>
    fun getAllVoiceNewsletterCategoryAnalytics():List<VoiceNewsletterCategoryAnalyticsRequestItem>
    /**
     * Nullable result: callers must handle the case where no record has this id.
     */
    fun getVoiceNewsletterCategoryAnalyticsById(voiceNewsletterId: String): VoiceNewsletterCategoryAnalyticsRequestItem?
    fun clearVoiceNewsletterAnalytics()
    fun insertVoiceNewsletterAnalytics(items: List<VoiceNewsletterAnalyticsRequestItem>)
    fun insertVoiceNewsletterCategoryAnalytics(items: List<VoiceNewsletterCategoryAnalyticsRequestItem>)
}
