/*
 * Creates the app database's tables when Room makes a new database file: onCreate runs each CREATE
 * TABLE statement in tables, in list order, on the database handed to the callback. Dates and
 * flags are INTEGER columns, list-like values such as additions and categories are TEXT, and
 * Issue, NewspaperHeadline and SuggestedIssue share one column layout. The column names and order
 * match the INSERT and SELECT statements in AccountRoomService_Impl, so a change to a table here
 * has to be matched by the statements that write and read it.
 */
package com.zenmefen.edergi.data.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tables of EmagDatabase as its entities declare them (column per property, non-null
 * properties NOT NULL, the @PrimaryKey as key), created when the database file is new.
 */
object EmagDatabaseSchema : RoomDatabase.Callback() {

    /**
     * Room calls this through RoomDatabase.Callback only when the database file is first created,
     * not on later opens. Each statement uses IF NOT EXISTS, so a table that is already there is
     * left untouched, keeping its rows and its columns even if they differ from the text here, and
     * running the list again creates nothing new. No statement declares a foreign key, so the
     * order of the list does not decide whether a table can be created.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        // A statement that throws stops the loop, so the tables after it in the list are not
        // created by this call. execSQL runs one statement per call, which is why each table is
        // its own string rather than one joined script.
        tables.forEach { db.execSQL(it) }
    }

    /**
     * Initialised when the object is first used, before any call can reach onCreate, although it
     * is declared below it. The tables whose id is INTEGER PRIMARY KEY AUTOINCREMENT
     * (AnalyticItem, SearchHistory, InterestCategory, IssueFavorite, IssueLibraryStatus) number
     * their own rows when a NULL id is bound, and SQLite never hands an AUTOINCREMENT id out
     * twice, even after its row is deleted; the other tables key on an id the caller supplies. The
     * index and on columns are quoted because both are SQL keywords, and every query on them must
     * quote them too, as the Bookmark queries do with index.
     */
    private val tables = listOf(
        "CREATE TABLE IF NOT EXISTS `Issue` (`id` TEXT NOT NULL, `paperId` TEXT, `date` INTEGER, `description` TEXT, `size` INTEGER, `pageCount` INTEGER, `free` INTEGER, `paper` TEXT, `additions` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `PaperMeta` (`id` TEXT NOT NULL, `name` TEXT, `thumbnail` TEXT, `keywords` TEXT, `description` TEXT, `interval` TEXT, `type` TEXT, `publisherId` INTEGER, `publisherName` TEXT, `issueCount` INTEGER, `categories` TEXT NOT NULL, `latestIssueDate` INTEGER, `latestIssueId` TEXT, `logoUrl` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Paper` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `thumbnail` TEXT, `banner` TEXT, `banner2` TEXT, `interval` TEXT, `publisherId` INTEGER, `keywords` TEXT, `latestIssueId` TEXT, `latestIssueDate` INTEGER, `categories` TEXT, `logoUrl` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ArticleViewCount` (`articleId` TEXT NOT NULL, `viewCount` INTEGER, PRIMARY KEY(`articleId`))",
        "CREATE TABLE IF NOT EXISTS `HoroscopeInterpretationViewCount` (`horoscopeInterpretationId` TEXT NOT NULL, `viewCount` INTEGER, PRIMARY KEY(`horoscopeInterpretationId`))",
        "CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `categoryCode` TEXT, `name` TEXT, `color` TEXT, `icon` TEXT, `description` TEXT, `banner` TEXT, `banner2` TEXT, `tabbarBackground` TEXT, `displayOrder` INTEGER NOT NULL, `interestImage` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ConsumedPromotion` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `promotionId` TEXT NOT NULL, `name` TEXT, `consumedCode` TEXT NOT NULL, `consumptionDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `platform` TEXT, `refUserId` TEXT, `channel` TEXT, `link` TEXT, `promotionType` TEXT NOT NULL, `categories` TEXT NOT NULL, `papers` TEXT NOT NULL, `publishers` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Document` (`id` INTEGER NOT NULL, `code` TEXT, `title` TEXT, `content` TEXT, `url` TEXT, `type` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `City` (`id` INTEGER NOT NULL, `name` TEXT, `countryId` INTEGER, `shortCode` TEXT, `orderNum` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `AnalyticItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `appName` TEXT, `appVersion` TEXT, `os` TEXT, `deviceBrand` TEXT, `platform` TEXT, `eventType` INTEGER, `date` INTEGER, `explanation` TEXT, `page` TEXT, `contentId` TEXT, `contentType` TEXT, `info` TEXT, `alertLevel` INTEGER, `deviceId` TEXT, `pushNotification` TEXT, `userFullName` TEXT, `clientEventName` TEXT)",
        "CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `Bookmark` (`issueId` TEXT, `index` INTEGER NOT NULL, `date` INTEGER, `paperId` TEXT, `additionName` TEXT, `additionBookmark` INTEGER, `additionId` TEXT, `issueDate` INTEGER, `id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `InterestCategory` (`categoryId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
        "CREATE TABLE IF NOT EXISTS `IssueFavorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `issueId` TEXT, `date` INTEGER, `additionName` TEXT, `additionId` TEXT, `additionFav` INTEGER, `paperId` TEXT, `issueDate` INTEGER, `size` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `IssueLibraryStatus` (`issueId` TEXT NOT NULL, `status` TEXT, `downloadDate` INTEGER, `paperId` TEXT, `size` INTEGER, `issueDate` INTEGER, `additionName` TEXT, `additionDownload` INTEGER, `additionId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
        "CREATE TABLE IF NOT EXISTS `Screenshot` (`issueId` TEXT, `issueDate` INTEGER, `paperId` TEXT, `page` INTEGER NOT NULL, `type` TEXT, `additionScreenshot` INTEGER, `additionId` TEXT, `date` INTEGER, `pageCount` INTEGER, `size` INTEGER, `id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Banner` (`id` TEXT NOT NULL, `name` TEXT, `displayOrder` INTEGER, `image` TEXT, `redirectionType` TEXT, `redirectValue` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Article` (`id` TEXT NOT NULL, `type` TEXT, `status` INTEGER, `displayOrder` INTEGER, `redirectionType` TEXT, `redirectionIssuePage` INTEGER, `name` TEXT, `categoryId` TEXT, `redirectionCategoryId` TEXT, `redirectionPaperType` TEXT, `redirectionPaperName` TEXT, `redirectionIssueId` TEXT, `redirectionPaperId` TEXT, `redirectionRecommendedId` TEXT, `redirectionOutsourceUrl` TEXT, `redirectionHoroscopeId` TEXT, `redirectionHoroscopeInterpretationId` TEXT, `header` TEXT, `image` TEXT, `editorName` TEXT, `content` TEXT, `date` INTEGER, `active` INTEGER, `viewCount` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ArticleAnalytics` (`articleId` TEXT NOT NULL, `viewCount` INTEGER, PRIMARY KEY(`articleId`))",
        "CREATE TABLE IF NOT EXISTS `ReadIssue` (`id` TEXT NOT NULL, `lastReadPage` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Horoscope` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `interpretationDefaultImage` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `HoroscopeInterpretation` (`id` TEXT NOT NULL, `title` TEXT, `horoscopeId` TEXT, `displayOrder` INTEGER, `image` TEXT, `horoscope_id` TEXT, `horoscope_name` TEXT, `horoscope_biography` TEXT, `horoscope_image` TEXT, `content` TEXT, `dateRangeStart` INTEGER, `dateRangeEnd` INTEGER, `date` INTEGER, `viewCount` INTEGER, `interval` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `DiscoverPage` (`id` TEXT NOT NULL, `redirectionType` TEXT, `title` TEXT, `image` TEXT, `content` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `UserColorCard` (`colorCardId` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `cardColor` TEXT, `colorCardName` TEXT, `colorCardText` TEXT, `colorName` TEXT, `colorCode` TEXT, PRIMARY KEY(`colorCardId`))",
        "CREATE TABLE IF NOT EXISTS `DailyColorCard` (`id` TEXT NOT NULL, `color` TEXT, `text` TEXT, `creationDate` INTEGER NOT NULL, `colorName` TEXT, `colorCode` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `UserMysteryCard` (`mysteryCardId` TEXT NOT NULL, `mysteryCardName` TEXT, `mysteryCardText` TEXT, `creationDate` INTEGER NOT NULL, `consumed` INTEGER, PRIMARY KEY(`mysteryCardId`))",
        "CREATE TABLE IF NOT EXISTS `MysteryCard` (`id` TEXT NOT NULL, `name` TEXT, `text` TEXT, `creationDate` INTEGER NOT NULL, `consumed` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `NewspaperHeadline` (`id` TEXT NOT NULL, `paperId` TEXT, `date` INTEGER, `description` TEXT, `size` INTEGER, `pageCount` INTEGER, `free` INTEGER, `paper` TEXT, `additions` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SuggestedIssue` (`id` TEXT NOT NULL, `paperId` TEXT, `date` INTEGER, `description` TEXT, `size` INTEGER, `pageCount` INTEGER, `free` INTEGER, `paper` TEXT, `additions` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Newsletter` (`id` TEXT NOT NULL, `date` INTEGER, `newsSegments` TEXT, `introText` TEXT, `introDuration` REAL, `audioFileLink` TEXT, `paperId` TEXT, `index` INTEGER, `paperName` TEXT, `on` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `VoiceNewsletterCategoryAnalyticsRequestItem` (`id` TEXT NOT NULL, `voiceNewsletterId` TEXT NOT NULL, `listenDate` INTEGER NOT NULL, `voiceNewsletterCategoryId` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `VoiceNewsletterAnalyticsRequestItem` (`voiceNewsletterId` TEXT NOT NULL, `listenDate` INTEGER NOT NULL, PRIMARY KEY(`voiceNewsletterId`))"
    )
}
