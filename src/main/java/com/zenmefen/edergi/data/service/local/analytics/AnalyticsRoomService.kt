/*
 * Room data access for locally queued analytics. Article analytics, event items, voice newsletter
 * items and voice newsletter category items are written with replace-on-conflict inserts, so a row
 * whose key already exists is overwritten. Event items and voice newsletter items each have a
 * read-all query and a separate clear-all query, so callers read first and then clear.
 */
package com.zenmefen.edergi.data.service.local.analytics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenmefen.edergi.data.model.entity.analytics.ArticleAnalytics
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequestItem
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterCategoryAnalyticsRequestItem

@Dao
interface AnalyticsRoomService {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnalytics(analytics: List<ArticleAnalytics>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventAnalytics(item: List<AnalyticItem>)

    /**
     * Unlike the two inserts above, this one is not suspend, so it blocks the calling thread and
     * needs a background thread under Room's default main-thread check.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVoiceNewsletterAnalytics(items: List<VoiceNewsletterAnalyticsRequestItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVoiceNewsletterCategoryAnalytics(items: List<VoiceNewsletterCategoryAnalyticsRequestItem>)

    @Query("select * from AnalyticItem")
    fun getAnalytics(): List<AnalyticItem>

    @Query("delete from AnalyticItem")
    fun clearAnalyticsRecords()

    @Query("SELECT * FROM VoiceNewsletterAnalyticsRequestItem")
    fun getAllVoiceNewsletterAnalytics(): List<VoiceNewsletterAnalyticsRequestItem>

    @Query("SELECT * FROM VoiceNewsletterCategoryAnalyticsRequestItem")
    fun getAllVoiceNewsletterCategoryAnalytics(): List<VoiceNewsletterCategoryAnalyticsRequestItem>

    /**
     * Returns null when no row has this id; if several rows match, Room returns the first one.
     */
    @Query("SELECT * FROM VoiceNewsletterCategoryAnalyticsRequestItem WHERE voiceNewsletterId = :voiceNewsletterId")
    fun getVoiceNewsletterCategoryAnalyticsById(voiceNewsletterId: String): VoiceNewsletterCategoryAnalyticsRequestItem?

    @Query("DELETE FROM VoiceNewsletterAnalyticsRequestItem")
    fun clearVoiceNewsletterAnalytics()

}
