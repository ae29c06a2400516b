/*
 * Serves the horoscope detail screen. It relays horoscopes, the current account,
 * per-interpretation view counts and related interpretations to completion lambdas, and forwards
 * view-count updates and analytics events to the repositories. getAccount and
 * getHoroscopeInterpretationViewCount call their completion synchronously with the repository's
 * return value. The other readers answer from a repository callback.
 */
package com.zenmefen.edergi.viewmodel.horoscope

import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.UserHoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.request.analytics.HoroscopeInterpretationAnalyticsRequestItem
import com.zenmefen.edergi.data.model.request.analytics.PostHoroscopeInterpretationAnalyticsRequest
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository

import java.util.Date

import javax.inject.Inject

class HoroscopeDetailViewModel @Inject constructor(
    val analyticsRepo: AnalyticsRepository,
    val authRepo: AuthRepository,
    val contentRepo: ContentRepository
) : ViewModel() {

    fun getHoroscopes(completion: (horoscopes: List<Horoscope>?) -> Unit) {
            contentRepo.getHoroscopes { horoscopes ->
                completion(horoscopes)
            }
    }

    fun getAccount(completion: (User?) -> Unit) {
        // Completion runs immediately with whatever account the repository holds, possibly null.
        completion(authRepo.getAccount())
    }

    fun getHoroscopeInterpretationViewCount(id: String, completion: (Int?) -> Unit) {
        // A null count is passed through unchanged.
        completion(contentRepo.getHoroscopeInterpretationViewCount(id))
    }

    fun submitArticleAnalytics(horoscopeId: String?, id: String) {
        // Each call sends one analytics item, stamped with the current time.
        val horoscopeInterpretationAnalyticsRequestItem =
            HoroscopeInterpretationAnalyticsRequestItem(horoscopeId, Date(), id, "")
        val horoscopeInterpretationAnalyticsRequest =
            PostHoroscopeInterpretationAnalyticsRequest(arrayListOf(horoscopeInterpretationAnalyticsRequestItem))

        // The result callback is empty, so this view model ignores whether the submission
        // succeeded.
        analyticsRepo.submitHoroscopeInterpretationAnalytics(horoscopeInterpretationAnalyticsRequest) { }
    }

    fun insertUserHoroscopeInterpretationViewCount(userHoroscopeInterpretationViewCount: UserHoroscopeInterpretationViewCount) {
        contentRepo.insertUserHoroscopeInterpretationViewCount(userHoroscopeInterpretationViewCount)
    }

    /**
     * Unlike insertUserHoroscopeInterpretationViewCount, this takes only an id and leaves the
     * stored record to the repository.
     */
    fun setHoroscopeInterpretationViewCountLocal(id: String?) {
        contentRepo.setHoroscopeInterpretationViewCountLocal(id)
    }

    fun getRelatedHoroscopeInterpretations(
        interpretationId: String,
        completion: (relatedHoroscopeInterpretations: List<HoroscopeInterpretation>?) -> Unit
    ) {
        contentRepo.getRelatedHoroscopeInterpretations(interpretationId) { relatedHoroscopeInterpretations ->
            completion(relatedHoroscopeInterpretations)
        }
    }

}
