/*
 * Counts listening seconds per voice newsletter in memory. The first time an id reaches three
 * seconds, it stores one analytics item locally and submits every locally stored item through the
 * analytics repository. The map accumulates time, the set stops counting for reported ids, and the
 * list blocks a second insert for the same id. clear() resets all three.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequestItem
import com.zenmefen.edergi.di.RepositoryModule
import entrypoint.getEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

object VoiceNewsletterAnalyticsManager {

    /**
     * Seconds heard so far for each newsletter id that is not yet reported.
     */
    private val listenedNewsletters = mutableMapOf<String, Float>()
    /**
     * Ids that reached the threshold; addListening returns at once for them.
     */
    private val reportedNewsletters = mutableSetOf<String>()
    private val analyticsItems = mutableListOf<VoiceNewsletterAnalyticsRequestItem>()

    /**
     * Sends every locally stored item, not only new ones; with nothing stored, completion is never
     * called.
     */
    private fun submitVoiceNewsletterAnalytics(completion: (Boolean) -> Unit) {
        val analyticsRepository = Emag.getEntryPoint(RepositoryModule.RepositoryModuleInterface::class.java).analyticsRepository
        val localItems = analyticsRepository.localDataSource.getAllVoiceNewsletterAnalytics()
        if (localItems.isNotEmpty()) {
            val body = VoiceNewsletterAnalyticsRequest(localItems)
            analyticsRepository.submitVoiceNewsletterAnalytics(body) { success: Boolean -> completion(success) }
        }
    }

    fun addListening(voiceNewsletterId: String, seconds: Float) {
        if (reportedNewsletters.contains(voiceNewsletterId)) return

        // Adds to the running total, e.g. 1.5 s then 2 s gives 3.5 s, which crosses the threshold.
        listenedNewsletters[voiceNewsletterId] = (listenedNewsletters[voiceNewsletterId] ?: 0f) + seconds
        val total = listenedNewsletters[voiceNewsletterId]!!

        // The threshold is inclusive: exactly 3 seconds counts.
        if (total >= 3f) {
            // Marked reported before the duplicate check, so later calls stop at the top even if
            // the insert below is skipped.
            reportedNewsletters.add(voiceNewsletterId)
            val analyticsRepository = Emag.getEntryPoint(RepositoryModule.RepositoryModuleInterface::class.java).analyticsRepository
            val exists = analyticsItems.any { it.voiceNewsletterId == voiceNewsletterId }
            if (exists) return
            analyticsItems.add(VoiceNewsletterAnalyticsRequestItem(voiceNewsletterId, Date()))
            // Stored locally with its own timestamp and then sent together with all other stored
            // items.
            analyticsRepository.localDataSource.insertVoiceNewsletterAnalytics(listOf(VoiceNewsletterAnalyticsRequestItem(voiceNewsletterId, Date())))
            submitVoiceNewsletterAnalytics { }
        }
    }

    /** Hands a submit result on to the caller's completion. */
    fun invokeCompletion(completion: (Any?) -> Any?, success: Boolean): Any? = completion(success)

    /** The completion addListening submits with: the result needs no further step. */
    @JvmStatic
    fun acknowledge(success: Boolean) {}

    /**
     * Only the in-memory state is reset; locally stored items remain and are sent again on the
     * next submit.
     */
    fun clear() {
        listenedNewsletters.clear()
        reportedNewsletters.clear()
        analyticsItems.clear()
    }
}
