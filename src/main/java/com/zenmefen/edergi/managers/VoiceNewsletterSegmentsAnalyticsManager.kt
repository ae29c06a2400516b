/*
 * Tracks listening time for each pair of voice newsletter and category. Once a pair reaches thirty
 * seconds, it records the pair in memory and submits the recorded pairs not yet found in local
 * storage. After a successful submit, the sent pairs are written locally, so later submits skip
 * them. The in-memory list is emptied only by clear(), so every submit re-filters the whole list.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategoryAnalyticsRemoteItem
import com.zenmefen.edergi.data.model.request.analytics.PostVoiceNewsletterCategoryAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterCategoryAnalyticsRequestItem
import com.zenmefen.edergi.di.RepositoryModule
import entrypoint.getEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.PathJoiner
import java.util.Date

object VoiceNewsletterSegmentsAnalyticsManager {

    /**
     * Seconds heard per composite key built in addListening.
     */
    private val listenedSegments = mutableMapOf<String, Float>()
    /**
     * Keys past the threshold; further calls for them return at once.
     */
    private val reportedSegments = mutableSetOf<String>()
    /**
     * Every pair that crossed the threshold since the last clear.
     */
    private val analyticsItems = mutableListOf<VoiceNewsletterCategoryAnalyticsRemoteItem>()

    /**
     * Works on a copy, so the filter and request use a fixed snapshot.
     */
    private fun getAnalyticsItems(): List<VoiceNewsletterCategoryAnalyticsRemoteItem> = analyticsItems.toList()

    /**
     * Completion receives the repository's result, or true when nothing is left to send.
     */
    private fun submitVoiceNewsletterCategoryAnalytics(completion: (Boolean) -> Unit) {
        val analyticsRepository = Emag.getEntryPoint(RepositoryModule.RepositoryModuleInterface::class.java).analyticsRepository
        val localItems = analyticsRepository.localDataSource.getAllVoiceNewsletterCategoryAnalytics()
        // only items not yet stored locally are sent
        val items = getAnalyticsItems()
            .filter { remote ->
                localItems.none {
                    it.voiceNewsletterId == remote.voiceNewsletterId &&
                            it.voiceNewsletterCategoryId == remote.voiceNewsletterCategoryId
                }
            }
        if (items.isNotEmpty()) {
            val body = PostVoiceNewsletterCategoryAnalyticsRequest(items)
            analyticsRepository.submitVoiceNewsletterCategoryAnalytics(
                    body,
                    { success: Boolean ->
                        completion(success)
                        // Completion runs before the local insert; on failure nothing is stored,
                        // so the same pairs are sent again next time.
                        if (success) {
                            analyticsRepository.localDataSource.insertVoiceNewsletterCategoryAnalytics(
                                items.map {
                                    // The stored item's id joins both ids with PathJoiner.
                                    VoiceNewsletterCategoryAnalyticsRequestItem(
                                        PathJoiner.join(it.voiceNewsletterId, it.voiceNewsletterCategoryId),
                                        it.voiceNewsletterId,
                                        it.listenDate,
                                        it.voiceNewsletterCategoryId
                                    )
                                }
                            )
                        }
                    }
                )
        } else {
            // Nothing new to send: success is reported without calling the repository.
            completion(true)
        }
    }

    fun addListening(voiceNewsletterId: String, categoryId: String, seconds: Float) {
        // The key is the newsletter id length, then both ids, e.g. "n1" and "c2" give "2:n1c2".
        val key = "${voiceNewsletterId.length}:$voiceNewsletterId$categoryId"
        // The length prefix keeps ("ab","c") and ("a","bc") apart, giving "2:abc" and "1:abc".
        if (reportedSegments.contains(key)) return
        // Running total, e.g. 20 s then 12 s gives 32 s, which crosses the inclusive 30-second
        // threshold.
        listenedSegments[key] = (listenedSegments[key] ?: 0f) + seconds
        val total = listenedSegments[key]!!
        if (total >= 30f) {
            // Marked reported first, so repeated calls cannot append the same pair twice.
            reportedSegments.add(key)
            analyticsItems += VoiceNewsletterCategoryAnalyticsRemoteItem(
                voiceNewsletterId = voiceNewsletterId, voiceNewsletterCategoryId = categoryId, listenDate = Date()
            )
            // The submit result is ignored here.
            submitVoiceNewsletterCategoryAnalytics { }
        }
    }

    /**
     * Local storage is kept, so a pair that reaches the threshold again after clear is filtered
     * out if already stored.
     */
    fun clear() {
        listenedSegments.clear()
        reportedSegments.clear()
        analyticsItems.clear()
    }
}
