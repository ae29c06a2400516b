/*
 * Declares the contract for sending analytics records to the remote side, with one suspend
 * function per kind of record. All of them return a Resource of ActionResourceResultDTO.
 * AnalyticsRemoteDataSource implements it by forwarding each request to AnalyticsApi through
 * getResult. Code that depends on this interface can therefore be given another implementation.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.request.analytics.AppSessionRequest
import com.zenmefen.edergi.data.model.request.analytics.InsertTipsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostArticleAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostHoroscopeInterpretationAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostUserColorCardSharedAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostUserMysterySharedAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostVoiceNewsletterCategoryAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO

interface AnalyticsRemoteDataSourceInterface {
    /**
     * Each function here is suspend, so it must be called from a coroutine or from another suspend
     * function.
     */
    suspend fun submitAppSessionAnalytics(request: AppSessionRequest): Resource<ActionResourceResultDTO>

    suspend fun submitArticleAnalytics(request: PostArticleAnalyticsRequest): Resource<ActionResourceResultDTO>

    /**
     * Event analytics take an InsertTipsRequest as their request type.
     */
    suspend fun submitEventAnalytics(request: InsertTipsRequest): Resource<ActionResourceResultDTO>

    suspend fun submitHoroscopeInterpretationAnalytics(request: PostHoroscopeInterpretationAnalyticsRequest): Resource<ActionResourceResultDTO>

    suspend fun submitUserColorCardSharedAnalytics(request: PostUserColorCardSharedAnalyticsRequest): Resource<ActionResourceResultDTO>

    suspend fun submitUserMysterySharedAnalytics(request: PostUserMysterySharedAnalyticsRequest): Resource<ActionResourceResultDTO>

    suspend fun submitVoiceNewsletterAnalytics(request: VoiceNewsletterAnalyticsRequest): Resource<ActionResourceResultDTO>

    /**
     * Voice newsletter category analytics have their own request type, separate from the one used
     * by submitVoiceNewsletterAnalytics above.
     */
    suspend fun submitVoiceNewsletterCategoryAnalytics(request: PostVoiceNewsletterCategoryAnalyticsRequest): Resource<ActionResourceResultDTO>
}
