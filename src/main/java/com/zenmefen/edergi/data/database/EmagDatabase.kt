/*
 * Room database that declares every persisted entity table and exposes one DAO-style service per
 * area. Those areas are account, content, promotion, resource, analytics and search. Type
 * converters are registered globally, so every entity and DAO can use the fields they convert.
 * Loading the class runs a startup hook before Room builds any instance, which fixes an ordering
 * that callers need not handle.
 */
package com.zenmefen.edergi.data.database

import app.converters.Converters
import app.startup2.StartupHelper
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.analytics.ArticleAnalytics
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.DailyColorCard
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.MysteryCard
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.entity.content.ReadIssue
import com.zenmefen.edergi.data.model.entity.content.SuggestedIssue
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterAnalyticsRequestItem
import com.zenmefen.edergi.data.model.request.analytics.VoiceNewsletterCategoryAnalyticsRequestItem
import com.zenmefen.edergi.data.service.local.account.AccountRoomService
import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService
import com.zenmefen.edergi.data.service.local.content.ContentRoomService
import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService
import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService
import com.zenmefen.edergi.data.service.local.search.SearchRoomService

/**
 * The table set includes three classes from the request model package, so those are stored as
 * tables too. Room checks the version against the schema recorded in the on-device file. Changing
 * any listed entity's fields without raising the version makes Room fail when it opens the
 * database. Raising the version without a matching migration or destructive fallback also fails at
 * open time.
 */
@Database(
    entities = [
        Issue::class, PaperMeta::class, Paper::class,
        ArticleViewCount::class, HoroscopeInterpretationViewCount::class, Category::class,
        ConsumedPromotion::class,
        Document::class, City::class,
        AnalyticItem::class, SearchHistory::class,
        Bookmark::class, InterestCategory::class, IssueFavorite::class,
        IssueLibraryStatus::class, Screenshot::class,
        Banner::class, Article::class,ArticleAnalytics::class,ReadIssue::class,
        Horoscope::class, HoroscopeInterpretation::class, DiscoverPage::class,
        UserColorCard::class, DailyColorCard::class,
        UserMysteryCard::class, MysteryCard::class, NewspaperHeadline::class,
        SuggestedIssue::class,
        Newsletter::class,
        VoiceNewsletterCategoryAnalyticsRequestItem::class,
        VoiceNewsletterAnalyticsRequestItem::class,
    ],
    version = 91
)

/**
 * Registering the converters at the database level applies them to every listed entity and to
 * every query in the six services below. Room fails at build time if a field type has no column
 * mapping and no converter for it.
 */
@TypeConverters(Converters::class)
abstract class EmagDatabase : RoomDatabase() {
    /**
     * Companion initialization runs with EmagDatabase's static initializer. So StartupHelper.r() runs once
     * per process, before the first database instance that Room creates.
     */
    companion object {
        /**
         * If this call throws, the class fails to initialize, and any later use of EmagDatabase in
         * the process fails as well.
         */
        init {
            StartupHelper.r()
        }
    }
    /**
     * Room generates the implementation, and each call on the same database instance gives access
     * to the same underlying connection pool.
     */
    abstract fun accountService(): AccountRoomService
    abstract fun contentService(): ContentRoomService
    abstract fun promotionService(): PromotionRoomService
    abstract fun resourceService(): ResourceRoomService
    abstract fun analyticsService(): AnalyticsRoomService
    /**
     * Search history queries go through this service.
     */
    abstract fun searchService(): SearchRoomService
}
