/*
 * Declares the local account operations a data source has to provide. Four methods have default
 * bodies that read and write AccountPrefsService directly, so every implementer shares one
 * prefs-backed profile and preferences state unless it overrides them. Each setter wraps its value
 * in a new PrefsResource and each getter reads back its data field. All other members are abstract
 * and are implemented by AccountLocalDataSource through the Room service.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.account.AccountPreferences
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard
import com.zenmefen.edergi.data.service.local.account.AccountPrefsService

/**
 * Contract for the Room-backed local source. Only profile and preferences access have default
 * bodies, and they target the prefs store, not the Room service.
 */
interface AccountLocalDataSourceInterface {
    /**
     * A null profile is still wrapped, so the stored property becomes a PrefsResource holding
     * null, and getProfile then returns null.
     */
    fun setProfile(profile: Profile?) {
        AccountPrefsService.profile = PrefsResource(profile)
    }

    /**
     * AccountPrefsService is reached through its type name, so this reads shared state that any
     * instance or caller writing the same property sees.
     */
    fun getProfile(): Profile? {
        return AccountPrefsService.profile.data
    }

    /**
     * Same pattern as setProfile, applied to the preferences property.
     */
    fun setPreferences(preferences: AccountPreferences?) {
        AccountPrefsService.preferences = PrefsResource(preferences)
    }

    fun getPreferences(): AccountPreferences? = AccountPrefsService.preferences.data

    fun setUserMysteryCardHistory(userMysteryCards: List<UserMysteryCard>)
    fun getUserMysteryCardHistory(): List<UserMysteryCard>

    fun setUserColorCardHistory(userColorCards: List<UserColorCard>)
    fun getUserColorCardHistory(): List<UserColorCard>

    suspend fun addFavorite(favorite: IssueFavorite)
    suspend fun removeFavorite(issueId: String, additionId: String?)
    suspend fun getFavorites(): List<IssueFavorite>
    suspend fun updateFavorites(favorites: List<IssueFavorite>)
    /**
     * Accepts a null issueId, whereas removeFavorite requires a non-null one.
     */
    fun isFaved(issueId: String?, additionId: String?): Boolean

    fun getInterestCategories(): List<InterestCategory>
    suspend fun updateInterestCategories(categories: List<InterestCategory>)

    suspend fun updateBookmarks(bookmarks: List<Bookmark>)
    /**
     * Returns a list; an issue with no matching bookmarks yields whatever empty result the
     * implementation gives.
     */
    suspend fun getReadableBookmarks(issueId: String, additionId: String?): List<Bookmark>
    suspend fun createBookmark(bookmark: Bookmark)
    suspend fun deleteBookmark(issueId: String, additionId: String?, index: Int)
    fun getBookmarks(): List<Bookmark>
    /**
     * The same triple used by deleteBookmark, so a check made here applies to the bookmark that
     * call would remove.
     */
    fun isBookmarked(issueId: String, additionId: String?, index: Int): Boolean

    suspend fun addLibraryRecord(record: IssueLibraryStatus)
    suspend fun getLibraryRecords(): List<IssueLibraryStatus>
    suspend fun updateLibraryRecords(records: List<IssueLibraryStatus>)
    /**
     * Removes by the same issueId and additionId pair used to identify favorites.
     */
    suspend fun deleteLibraryRecord(issueId: String, additionId: String?)

    fun createScreenshot(screenshot: Screenshot)
    fun getScreenshots(): List<Screenshot>
    fun deleteScreenshot(id: String)
}
