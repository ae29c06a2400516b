/*
 * Sends analytics records to the remote API. Each method takes one request object and passes it
 * unchanged to the method of the same name on the injected AnalyticsApi. It returns what the
 * inherited getResult makes of that call, a Resource of ActionResourceResultDTO. The Gson instance
 * is not used in this class and is only handed to BaseRemoteDataSource. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.zenmefen.edergi.data.datasource.remote

import app.analytics2.AnalyticsApi
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.request.analytics.AppSessionRequest
import com.zenmefen.edergi.data.model.request.analytics.InsertTipsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostArticleAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostHoroscopeInterpretationAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostUserColorCardSharedAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostUserMysterySharedAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostVoiceNewsletterCategoryAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.google.gson.Gson

/**
 * Implements AnalyticsRemoteDataSourceInterface, so callers can depend on the interface instead of
 * this class. service is the only field and is only read.
 */
class AnalyticsRemoteDataSource(private val service: AnalyticsApi, gson: Gson) : BaseRemoteDataSource(gson), AnalyticsRemoteDataSourceInterface {

    override suspend fun submitAppSessionAnalytics(request: AppSessionRequest): Resource<ActionResourceResultDTO> {
        // The service call sits inside a lambda rather than being made directly, so getResult, not
        // this method, runs the suspending request and builds the Resource from it. Every method
        // below follows the same pattern.
        return getResult { service.submitAppSessionAnalytics(request) }
    }

    override suspend fun submitArticleAnalytics(request: PostArticleAnalyticsRequest): Resource<ActionResourceResultDTO> {
        return getResult { service.submitArticleAnalytics(request) }
    }

    override suspend fun submitEventAnalytics(request: InsertTipsRequest): Resource<ActionResourceResultDTO> {
        // The event endpoint takes an InsertTipsRequest, which matches the parameter type declared
        // in the interface.
        return getResult { service.submitEventAnalytics(request) }
    }

    override suspend fun submitHoroscopeInterpretationAnalytics(request: PostHoroscopeInterpretationAnalyticsRequest): Resource<ActionResourceResultDTO> {
        return getResult { service.submitHoroscopeInterpretationAnalytics(request) }
    }

    override suspend fun submitUserColorCardSharedAnalytics(request: PostUserColorCardSharedAnalyticsRequest): Resource<ActionResourceResultDTO> {
        return getResult { service.submitUserColorCardSharedAnalytics(request) }
    }

    override suspend fun submitUserMysterySharedAnalytics(request: PostUserMysterySharedAnalyticsRequest): Resource<ActionResourceResultDTO> {
        return getResult { service.submitUserMysterySharedAnalytics(request) }
    }

    override suspend fun submitVoiceNewsletterAnalytics(request: VoiceNewsletterAnalyticsRequest): Resource<ActionResourceResultDTO> {
        return getResult { service.submitVoiceNewsletterAnalytics(request) }
    }

    override suspend fun submitVoiceNewsletterCategoryAnalytics(request: PostVoiceNewsletterCategoryAnalyticsRequest): Resource<ActionResourceResultDTO> {
        return getResult { service.submitVoiceNewsletterCategoryAnalytics(request) }
    }
}
