/*
 * Declares Retrofit endpoints that send analytics events to the backend, one suspend method per
 * event kind. Each method POSTs its request object as the body to a path under
 * analytics/submission, resolved against the Retrofit base URL. Every method returns the raw
 * Response wrapping ActionResourceResultDTO, so a non-2xx status does not throw. Callers must
 * check isSuccessful and read body() or errorBody() themselves, while transport failures still
 * surface as exceptions from the suspend call.
 */
package app.analytics2

import com.zenmefen.edergi.data.model.request.analytics.AppSessionRequest
import com.zenmefen.edergi.data.model.request.analytics.InsertTipsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostArticleAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostHoroscopeInterpretationAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostUserColorCardSharedAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostUserMysterySharedAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.PostVoiceNewsletterCategoryAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {
    /**
     * Must be called from a coroutine; Retrofit suspends the caller until the HTTP exchange
     * finishes.
     */
    @POST("analytics/submission/app-session")
    suspend fun submitAppSessionAnalytics(@Body request: AppSessionRequest): Response<ActionResourceResultDTO>
    @POST("analytics/submission/user-color-card-shared")
    suspend fun submitUserColorCardSharedAnalytics(@Body request: PostUserColorCardSharedAnalyticsRequest): Response<ActionResourceResultDTO>
    @POST("analytics/submission/user-mystery-card-shared")
    suspend fun submitUserMysterySharedAnalytics(@Body request: PostUserMysterySharedAnalyticsRequest): Response<ActionResourceResultDTO>
    @POST("analytics/submission/horoscope-interpretation-view")
    suspend fun submitHoroscopeInterpretationAnalytics(@Body request: PostHoroscopeInterpretationAnalyticsRequest): Response<ActionResourceResultDTO>
    @POST("analytics/submission/article-view")
    suspend fun submitArticleAnalytics(@Body request: PostArticleAnalyticsRequest): Response<ActionResourceResultDTO>
    @POST("analytics/submission/voice-newsletter-category-listen")
    suspend fun submitVoiceNewsletterCategoryAnalytics(@Body request: PostVoiceNewsletterCategoryAnalyticsRequest): Response<ActionResourceResultDTO>
    @POST("analytics/submission/voice-newsletter-listen")
    suspend fun submitVoiceNewsletterAnalytics(@Body request: VoiceNewsletterAnalyticsRequest): Response<ActionResourceResultDTO>
    /**
     * Despite the method name, this sends an InsertTipsRequest to the tips endpoint.
     */
    @POST("analytics/submission/tips")
    suspend fun submitEventAnalytics(@Body request: InsertTipsRequest): Response<ActionResourceResultDTO>
}
