/*
 * Gives account data reads and writes a single entry point: card histories, favorites, interest
 * categories, bookmarks, library records and screenshots, with each call passed straight to the
 * AccountRoomService given at construction. Nothing is cached, converted or checked here, so
 * results and failures come only from the service. Profile and preferences calls are not
 * overridden, so they use the interface defaults, which read and write the prefs store instead.
 * Methods marked suspend follow the interface; the others run on whatever thread calls them.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard
import com.zenmefen.edergi.data.service.local.account.AccountRoomService

/**
 * Holds no state besides the service, so two instances built on the same service return the same
 * data.
 */
class AccountLocalDataSource(private val service: AccountRoomService) :
    AccountLocalDataSourceInterface, BaseLocalDataSource() {

    override fun setUserMysteryCardHistory(userMysteryCards: List<UserMysteryCard>) {
        service.setUserMysteryCardHistory(userMysteryCards)
    }

    override fun getUserMysteryCardHistory(): List<UserMysteryCard> {
        return service.getUserMysteryCardHistory()
    }

    override fun setUserColorCardHistory(userColorCards: List<UserColorCard>) {
        service.setUserColorCardHistory(userColorCards)
    }

    override fun getUserColorCardHistory(): List<UserColorCard> {
        return service.getUserColorCardHistory()
    }

    override suspend fun addFavorite(favorite: IssueFavorite) {
        service.addFavorite(favorite)
    }

    /**
     * A null additionId is passed through unchanged; the service decides what a null matches when
     * it picks the favorite to remove.
     */
    override suspend fun removeFavorite(issueId: String, additionId: String?) {
        service.removeFavorite(issueId, additionId)
    }

    /**
     * Unlike removeFavorite, this accepts a null issueId and forwards it as is.
     */
    override fun isFaved(issueId: String?, additionId: String?): Boolean {
        return service.isFaved(issueId, additionId)
    }

    override suspend fun getFavorites(): List<IssueFavorite> {
        return service.getFavorites()
    }

    /**
     * Bulk counterpart of addFavorite; the service alone decides whether existing rows are merged
     * or replaced.
     */
    override suspend fun updateFavorites(favorites: List<IssueFavorite>) {
        service.updateFavorites(favorites)
    }

    override fun getInterestCategories(): List<InterestCategory> {
        return service.getInterestCategories()
    }

    override suspend fun updateInterestCategories(categories: List<InterestCategory>) {
        service.updateInterestCategories(categories)
    }

    override suspend fun updateBookmarks(bookmarks: List<Bookmark>) {
        service.updateBookmarks(bookmarks)
    }

    /**
     * Looks up by issueId plus an optional additionId, the same pair that identifies favorites and
     * library records.
     */
    override suspend fun getReadableBookmarks(
        issueId: String,
        additionId: String?
    ): List<Bookmark> {
        return service.getReadableBookmarks(issueId, additionId)
    }

    override suspend fun createBookmark(bookmark: Bookmark) {
        service.createBookmark(bookmark)
    }

    /**
     * A bookmark is identified by the three values together, so the same index under another
     * issueId or additionId is a different bookmark.
     */
    override suspend fun deleteBookmark(issueId: String, additionId: String?, index: Int) {
        service.deleteBookmark(issueId, additionId, index)
    }

    override fun isBookmarked(issueId: String, additionId: String?, index: Int): Boolean {
        return service.isBookmarked(issueId, additionId, index)
    }

    override fun getBookmarks(): List<Bookmark> {
        return service.getBookmarks()
    }

    override suspend fun addLibraryRecord(record: IssueLibraryStatus) {
        service.addLibraryRecord(record)
    }

    override suspend fun getLibraryRecords(): List<IssueLibraryStatus> {
        return service.getLibraryRecords()
    }

    override suspend fun updateLibraryRecords(records: List<IssueLibraryStatus>) {
        service.updateLibraryRecords(records)
    }

    override suspend fun deleteLibraryRecord(issueId: String, additionId: String?) {
        service.deleteLibraryRecord(issueId, additionId)
    }

    /**
     * Not a suspend function, unlike the bookmark and library writes, so it runs on the caller's
     * thread.
     */
    override fun createScreenshot(screenshot: Screenshot) {
        service.createScreenshot(screenshot)
    }

    override fun getScreenshots(): List<Screenshot> {
        return service.getScreenshots()
    }

    override fun deleteScreenshot(id: String) {
        service.deleteScreenshot(id)
    }
}
