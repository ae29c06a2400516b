/*
 * Builds the Room database and hands out the service objects it creates, one per data area. Every
 * service provider takes the database as a parameter, so the database must be built first, and the
 * same instance should be passed to each provider so that all the services share one connection.
 * The interface exposes the database to a dependency container under the name DB.
 */
package com.zenmefen.edergi.di

import android.content.Context
import androidx.room.Room
import com.zenmefen.edergi.data.database.EmagDatabase
import com.zenmefen.edergi.data.database.EmagDatabaseSchema
import com.zenmefen.edergi.data.service.local.account.AccountRoomService
import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService
import com.zenmefen.edergi.data.service.local.content.ContentRoomService
import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService
import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService
import com.zenmefen.edergi.data.service.local.search.SearchRoomService
import app.startup2.StartupHelper

object RoomServiceModule {

    interface RoomModuleInterface {
        val DB: EmagDatabase
    }

    /**
     * Each call opens a new database object under the name StartupHelper gives. Queries are
     * allowed on the main thread, and if the schema version changes without a migration, the
     * tables are dropped and rebuilt, which loses their stored data. EmagDatabaseSchema is added
     * as a callback, so it receives Room's create and open events.
     */
    fun provideDatabase(context: Context): EmagDatabase =
        Room.databaseBuilder(context, EmagDatabase::class.java, StartupHelper.databaseName())
            .allowMainThreadQueries().fallbackToDestructiveMigration().addCallback(EmagDatabaseSchema).build()

    /**
     * The database object returns the service; no state is kept here.
     */
    fun provideContentRoomService(database: EmagDatabase): ContentRoomService = database.contentService()

    fun provideAccountRoomService(database: EmagDatabase): AccountRoomService = database.accountService()

    fun provideAnalyticsRoomService(database: EmagDatabase): AnalyticsRoomService = database.analyticsService()

    fun providePromotionRoomService(database: EmagDatabase): PromotionRoomService = database.promotionService()

    fun provideResourceRoomService(database: EmagDatabase): ResourceRoomService = database.resourceService()

    fun provideSearchRoomService(database: EmagDatabase): SearchRoomService = database.searchService()
}
