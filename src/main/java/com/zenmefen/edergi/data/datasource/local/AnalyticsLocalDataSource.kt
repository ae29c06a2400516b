/*
 * Stores and reads analytics locally by forwarding every call to the AnalyticsRoomService given at
 * construction. It covers three groups: article analytics, general event items, and voice
 * newsletter records with their per-category records. Writes take lists, reads return full lists
 * or a single category record by id, and the clear methods pass straight to the service. Note that
 * getAnalytics returns AnalyticItem, the type insertEventAnalytics accepts, not the
 * ArticleAnalytics written by insertAnalytics.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.analytics.ArticleAnalytics
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequestItem
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterCategoryAnalyticsRequestItem
import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService

class AnalyticsLocalDataSource(private val service: AnalyticsRoomService) :
    AnalyticsLocalDataSourceInterface, BaseLocalDataSource() {

    /**
     * Only this write and insertEventAnalytics are suspend functions; the voice newsletter writes
     * run on the caller's thread.
     */
    override suspend fun insertAnalytics(analytics: List<ArticleAnalytics>) {
        service.insertAnalytics(analytics)
    }

    override fun getAnalytics(): List<AnalyticItem> {
        return service.getAnalytics()
    }

    override suspend fun insertEventAnalytics(item: List<AnalyticItem>) {
        return service.insertEventAnalytics(item)
    }

    /**
     * Clears through the service without reading first, so records not already fetched with
     * getAnalytics are not returned by this class afterwards.
     */
    override fun clearAnalyticsRecords() {
        service.clearAnalyticsRecords()
    }

    override fun getAllVoiceNewsletterCategoryAnalytics(): List<VoiceNewsletterCategoryAnalyticsRequestItem> {
       return service.getAllVoiceNewsletterCategoryAnalytics()
    }

    override fun getAllVoiceNewsletterAnalytics(): List<VoiceNewsletterAnalyticsRequestItem> {
        return service.getAllVoiceNewsletterAnalytics()
    }

    /**
     * Null when no record has this id; the service result is returned unchanged with no fallback
     * added here.
     */
    override fun getVoiceNewsletterCategoryAnalyticsById(voiceNewsletterId: String):VoiceNewsletterCategoryAnalyticsRequestItem? {
        return service.getVoiceNewsletterCategoryAnalyticsById(voiceNewsletterId)
    }

    override fun clearVoiceNewsletterAnalytics() {
        service.clearVoiceNewsletterAnalytics()
    }

    /**
     * Paired with clearVoiceNewsletterAnalytics for the voice newsletter records; the order of
     * insert and clear is left to the caller.
     */
    override fun insertVoiceNewsletterAnalytics(items: List<VoiceNewsletterAnalyticsRequestItem>) {
        service.insertVoiceNewsletterAnalytics(items)
    }

    override fun insertVoiceNewsletterCategoryAnalytics(items: List<VoiceNewsletterCategoryAnalyticsRequestItem>) {
        service.insertVoiceNewsletterCategoryAnalytics(items)
    }

}
