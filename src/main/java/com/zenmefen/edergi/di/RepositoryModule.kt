/*
 * Builds each repository by passing its data sources, in the order the repository's constructor
 * takes them, straight into that constructor, and declares the interface through which a
 * dependency container exposes some of the results. The object holds no state and caches nothing,
 * so every call to a provide function returns a fresh repository, and two calls give two separate
 * instances. The caller must build the data sources first and pass them in. Most repositories take
 * a remote and a local source, but transactions, media and notifications take only a remote one,
 * and search takes only a local one.
 */
package com.zenmefen.edergi.di

import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource
import com.zenmefen.edergi.data.datasource.local.AnalyticsLocalDataSource
import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource
import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource
import com.zenmefen.edergi.data.datasource.local.PromotionLocalDataSource
import com.zenmefen.edergi.data.datasource.local.ResourceLocalDataSource
import com.zenmefen.edergi.data.datasource.local.SearchLocalDataSource
import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.AccountRemoteDataSource
import com.zenmefen.edergi.data.datasource.remote.AnalyticsRemoteDataSource
import com.zenmefen.edergi.data.datasource.remote.AuthRemoteDataSource
import com.zenmefen.edergi.data.datasource.remote.ContentRemoteDataSource
import com.zenmefen.edergi.data.datasource.remote.MediaRemoteDataSource
import com.zenmefen.edergi.data.datasource.remote.NotificationRemoteDataSource
import com.zenmefen.edergi.data.datasource.remote.PromotionRemoteDataSource
import com.zenmefen.edergi.data.datasource.remote.ResourceRemoteDataSource
import com.zenmefen.edergi.data.datasource.remote.SurveyRemoteDataSource
import com.zenmefen.edergi.data.datasource.remote.TransactionRemoteDataSource
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.MediaRepository
import com.zenmefen.edergi.data.repository.NotificationRepository
import com.zenmefen.edergi.data.repository.PromotionRepository
import com.zenmefen.edergi.data.repository.RepoRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.data.repository.SearchRepository
import com.zenmefen.edergi.data.repository.SurveyRepository
import com.zenmefen.edergi.data.repository.TransactionRepository

/**
 * Only factory functions with no fields; sharing a single repository across callers depends
 * entirely on the caller keeping the instance it got.
 */
object RepositoryModule {

    /**
     * Lists six repositories and the media one. The promotion, resource and survey repositories
     * are built by the functions below but are not exposed here.
     */
    interface RepositoryModuleInterface {
        /**
         * Exposed as a property, so an implementation decides whether each read returns the same
         * instance or a new one.
         */
        val authRepo: AuthRepository
        val accountRepo: AccountRepository
        val contentRepo: ContentRepository
        val transactionRepo: TransactionRepository
        val analyticsRepository: AnalyticsRepository
        val searchRepo : SearchRepository

        /** The profile photo upload's repository. */
        fun getMediaRepository(): MediaRepository

        /** The versions repository the account page's sign-out refreshes. */
        fun getVersionsRepo(): RepoRepository
    }

    /**
     * The remote source is passed first and the local one second, matching the constructor's
     * parameter order; the other two-source providers keep the same order.
     */
    fun provideAuthRepository(
            remote: AuthRemoteDataSource,
            local: AuthLocalDataSource
    ): AuthRepository = AuthRepository(
        remote,
        local
    )

    fun provideAccountRepository(
            remote : AccountRemoteDataSource,
            local : AccountLocalDataSource
    ) : AccountRepository = AccountRepository(
        remote,
        local
    )

    fun provideContentRepository(
            remote: ContentRemoteDataSource,
            local: ContentLocalDataSource
    ): ContentRepository = ContentRepository(
        remote,
        local
    )

    /**
     * Transactions have only a remote data source. The result is typed as
     * TransactionRepository, not as a repository.
     */
    fun provideTransactionRepository(
            remote: TransactionRemoteDataSource
    ): TransactionRepository = TransactionRepository(
        remote
    )

    fun provideAnalyticsRepository(
            remote: AnalyticsRemoteDataSource,
            local: AnalyticsLocalDataSource
    ): AnalyticsRepository = AnalyticsRepository(
        remote,
        local
    )

    fun providePromotionRepository(
        remote: PromotionRemoteDataSource,
        local: PromotionLocalDataSource
    ): PromotionRepository = PromotionRepository(
            remote,
            local
    )

    fun provideResourceRepository(
        remote: ResourceRemoteDataSource,
        local : ResourceLocalDataSource
    ): ResourceRepository = ResourceRepository(
        remote,
        local
    )

    /**
     * Search is the only repository here built from a local source alone, so it makes no remote
     * calls of its own.
     */
    fun provideSearchRepository(
        local : SearchLocalDataSource
    ): SearchRepository = SearchRepository(
        local
    )

    fun provideSurveyRepository(
            remote: SurveyRemoteDataSource,
            local : SurveyLocalDataSource
    ): SurveyRepository = SurveyRepository(
       remote,
       local
    )

    /**
     * Only a remote source is passed, so there is no local copy for this repository to fall back
     * on.
     */
    fun provideMediaRepository(
        remote: MediaRemoteDataSource
    ): MediaRepository = MediaRepository(
        remote
    )

    /**
     * Nothing in the interface above exposes this repository, so whoever needs it must call this
     * function directly.
     */
    fun provideNotificationRepository(
        remote: NotificationRemoteDataSource
    ): NotificationRepository = NotificationRepository(
        remote
    )
}
