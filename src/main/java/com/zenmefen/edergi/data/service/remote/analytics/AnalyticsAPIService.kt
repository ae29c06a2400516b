/*
 * Retrofit interface for posting analytics submissions for tips events, horoscope interpretation
 * views and article views, each answered by an ActionResourceResultDTO inside a raw Response.
 */
package com.zenmefen.edergi.data.service.remote.analytics

import com.zenmefen.edergi.data.model.request.analytics.InsertTipsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostArticleAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostHoroscopeInterpretationAnalyticsRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsAPIService {

    /**
     * Despite its general name, this method posts only an InsertTipsRequest to the tips submission
     * path.
     */
    @POST("analytics/submission/tips")
    suspend fun submitEventAnalytics(@Body request: InsertTipsRequest): Response<ActionResourceResultDTO>

    @POST("analytics/submission/horoscope-interpretation-view")
    suspend fun submitHoroscopeInterpretationAnalytics(
        @Body request: PostHoroscopeInterpretationAnalyticsRequest
    ): Response<ActionResourceResultDTO>

    @POST("analytics/submission/article-view")
    suspend fun submitArticleAnalytics(
        @Body request: PostArticleAnalyticsRequest
    ): Response<ActionResourceResultDTO>
}
