/*
 * Turns one shared Retrofit instance into typed clients for twelve remote API interfaces. Each
 * provider passes an interface class to retrofit.create, which returns a proxy whose method calls
 * become HTTP requests. Every provider here takes the @Retrofit-qualified instance and none takes
 * the refresh-token one. So all these services use the main OkHttp client with its refresh-lock,
 * authorization and authentication interceptors, plus that instance's base URL and converters.
 */
package com.zenmefen.edergi.di

import app.api.auth.AuthApi
import app.analytics2.AnalyticsApi
import api.ContentApi
import app.feedback.FeedbackApi
import app.api.MediaApi
import promotion.PromotionApi
import repository.RepositoryApiService
import resource.ResourceApiService
import survey.SurveyApiService
import transaction.api.TransactionApi
import app.service.AccountApi
import com.zenmefen.edergi.data.service.remote.notification.NotificationAPIService

/**
 * Holds no state of its own, so any reuse of the created services depends on how callers keep
 * them.
 */
object APIServiceModule {

    /**
     * The type is spelled retrofit2.Retrofit because the bare name Retrofit is taken by the
     * qualifier annotation used in this package.
     */
    fun provideAuthAPIService(@Retrofit retrofit: retrofit2.Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    fun provideAccountAPIService(@Retrofit retrofit: retrofit2.Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    fun provideAnalyticsAPIService(@Retrofit retrofit: retrofit2.Retrofit): AnalyticsApi {
        return retrofit.create(AnalyticsApi::class.java)
    }

    fun provideContentAPIService(@Retrofit retrofit: retrofit2.Retrofit): ContentApi {
        return retrofit.create(ContentApi::class.java)
    }

    fun provideFeedbackAPIService(@Retrofit retrofit: retrofit2.Retrofit): FeedbackApi {
        return retrofit.create(FeedbackApi::class.java)
    }

    fun provideMediaAPIService(@Retrofit retrofit: retrofit2.Retrofit): MediaApi {
        return retrofit.create(MediaApi::class.java)
    }

    fun providePromotionAPIService(@Retrofit retrofit: retrofit2.Retrofit): PromotionApi {
        return retrofit.create(PromotionApi::class.java)
    }

    fun provideRepositoryAPIService(@Retrofit retrofit: retrofit2.Retrofit): RepositoryApiService{
        return retrofit.create(RepositoryApiService::class.java)
    }

    fun provideResourceAPIService(@Retrofit retrofit: retrofit2.Retrofit): ResourceApiService{
        return retrofit.create(ResourceApiService::class.java)
    }

    fun provideSurveyAPIService(@Retrofit retrofit: retrofit2.Retrofit): SurveyApiService {
        return retrofit.create(SurveyApiService::class.java)
    }

    fun provideTransactionAPIService(@Retrofit retrofit: retrofit2.Retrofit): TransactionApi {
        return retrofit.create(TransactionApi::class.java)
    }

    fun provideNotificationAPIService(@Retrofit retrofit: retrofit2.Retrofit): NotificationAPIService {
        return retrofit.create(NotificationAPIService::class.java)
    }

}
