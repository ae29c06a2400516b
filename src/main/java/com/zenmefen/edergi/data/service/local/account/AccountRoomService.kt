package com.zenmefen.edergi.data.service.local.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard

@Dao
interface AccountRoomService {

    fun clearAllUserRecords() {
        clearUserMysteryCard()
        clearUserColorCard()
        clearBookmarks()
        clearFavorites()
        clearLibraryRecords()
        clearInterestCategories()
    }

    /**
     * A non-null additionId counts rows matching both ids. A null one falls back to issue-level
     * favorites only.
     */
    fun isFaved(issueId: String?, additionId: String?): Boolean {
        return if (additionId != null) {
            getCountForAdditionFav(issueId, additionId) > 0
        } else {
            isFavedIssue(issueId)
        }
    }

    fun isFavedIssue(issueId: String?): Boolean {
        return getCountForIssueFav(issueId) > 0
    }

    /**
     * Rows with additionFav = 1 are left out, so a favorited addition doesn't make its issue count
     * as favorited.
     */
    @Query("select count(*) from IssueFavorite where issueId = :issueId and additionFav != 1")
    fun getCountForIssueFav(issueId: String?): Int

    /**
     * This compares with "=", so a null additionId would match no row. isFaved only calls it with
     * a non-null value.
     */
    @Query("select count(*) from IssueFavorite where issueId = :issueId and additionId = :additionId")
    fun getCountForAdditionFav(issueId: String?, additionId: String?): Int

    /**
     * This uses the same split as isFaved, and the page index is also part of the match.
     */
    fun isBookmarked(issueId: String, additionId: String?, index: Int): Boolean {
        return if (additionId != null) {
            getCountForAdditionBookmark(issueId, additionId, index) > 0
        } else {
            getCountForIssueBookmark(issueId, index) > 0
        }
    }

    /**
     * index is backticked because INDEX is an SQL keyword.
     */
    @Query("select count(*) from Bookmark where issueId = :issueId and `index` = :index and additionBookmark != 1")
    fun getCountForIssueBookmark(issueId: String, index: Int): Int

    @Query("select count(*) from Bookmark where issueId = :issueId and `index` = :index and additionId = :additionId")
    fun getCountForAdditionBookmark(issueId: String, additionId: String?, index: Int): Int


    /**
     * The clear and the insert share one transaction, so a failed insert rolls back the delete and
     * no reader sees the empty table in between.
     */
    @Transaction
    suspend fun updateFavorites(favorites: List<IssueFavorite>?) {
        clearFavorites()
        insertFavorites(favorites)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavorite(favorite: IssueFavorite)

    @Transaction
    suspend fun updateInterestCategories(categories: List<InterestCategory>?) {
        clearInterestCategories()
        insertInterestCategories(categories)
    }

    @Transaction
    suspend fun updateBookmarks(bookmarks: List<Bookmark>?) {
        clearBookmarks()
        insertBookmarks(bookmarks)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun createBookmark(bookmark: Bookmark)

    /**
     * A null additionId removes only issue-level rows, so favorites on the issue's additions
     * survive.
     */
    suspend fun removeFavorite(issueId: String?, additionId: String?) {
        if (additionId != null) {
            removeAdditionFavorite(issueId, additionId)
        } else {
            removeIssueFavorite(issueId)
        }
    }

    /**
     * Builds the id to delete. additionId "a7" with index 3 gives "a7_3", and issueId is then
     * ignored. Without an addition, issueId "i1" gives "i1_3". A null issueId gives "null_3"
     * through Kotlin string templating.
     */
    suspend fun deleteBookmark(issueId: String?, additionId: String?, index: Int) {
        val id = if (additionId != null) {
            "${additionId}_$index"
        } else {
            "${issueId}_$index"
        }
        // This resolves to the String? query overload below and does not recurse.
        deleteBookmark(id)
    }

    @Query("delete from IssueFavorite where issueId = :issueId and additionId = :additionId")
    suspend fun removeAdditionFavorite(issueId: String?, additionId: String?)

    @Query("delete from IssueFavorite where issueId = :issueId and additionFav != 1")
    suspend fun removeIssueFavorite(issueId: String?)

    @Query("select * from IssueFavorite")
    suspend fun getFavorites(): List<IssueFavorite>

    @Query("select * from InterestCategory")
    fun getInterestCategories(): List<InterestCategory>

    @Query("select * from IssueLibraryStatus")
    suspend fun getLibraryRecords(): List<IssueLibraryStatus>

    @Query("select * from Screenshot")
    fun getScreenshots(): List<Screenshot>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createScreenshot(screenshot: Screenshot)

    @Query("delete from Screenshot where id = :id")
    fun deleteScreenshot(id: String)

    @Query("delete from IssueFavorite")
    fun clearFavorites()

    @Query("delete from InterestCategory")
    fun clearInterestCategories()

    @Query("delete from Bookmark")
    fun clearBookmarks()

    @Query("delete from UserMysteryCard")
    fun clearUserMysteryCard()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserMysteryCard(userMysteryCards: List<UserMysteryCard>)

    /**
     * The same clear-then-insert transaction as the update methods, but not suspend, so it blocks
     * the calling thread.
     */
    @Transaction
    fun setUserMysteryCardHistory(userMysteryCards: List<UserMysteryCard>) {
        clearUserMysteryCard()
        insertUserMysteryCard(userMysteryCards)
    }

    @Query("select * from UserMysteryCard")
    fun getUserMysteryCardHistory(): List<UserMysteryCard>

    @Query("delete from UserColorCard")
    fun clearUserColorCard()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserColorCard(userColorCards: List<UserColorCard>)

    @Transaction
    fun setUserColorCardHistory(userColorCards: List<UserColorCard>) {
        clearUserColorCard()
        insertUserColorCard(userColorCards)
    }

    @Query("select * from UserColorCard")
    fun getUserColorCardHistory(): List<UserColorCard>

    @Query("select * from Bookmark")
    fun getBookmarks(): List<Bookmark>

    @Query("delete from IssueLibraryStatus")
    fun clearLibraryRecords()

    @Transaction
    suspend fun updateLibraryRecords(records: List<IssueLibraryStatus>?) {
        clearLibraryRecords()
        insertLibraryRecords(records)
    }

    /**
     * IS, unlike "=", lets a null additionId match rows whose additionId is NULL.
     */
    @Query("delete from IssueLibraryStatus where issueId = :issueId and additionId IS :additionId")
    suspend fun deleteLibraryRecord(issueId: String?, additionId: String?)

    /**
     * ABORT throws on a key conflict instead of overwriting. addLibraryRecord deletes the matching
     * pair first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun addLibraryRecordInternal(record: IssueLibraryStatus)

    /**
     * Deleting by (issueId, additionId) before inserting leaves one row per pair from this path.
     * If the insert aborts, the transaction restores the deleted row.
     */
    @Transaction
    suspend fun addLibraryRecord(record: IssueLibraryStatus) {
        deleteLibraryRecord(record.issueId, record.additionId)
        addLibraryRecordInternal(record)
    }

    /**
     * Issue-level list. Bookmarks flagged additionBookmark = 1 belong to additions and are
     * excluded.
     */
    @Query("select * from Bookmark where issueId = :issueId and additionBookmark != 1")
    suspend fun getIssueBookmarks(issueId: String?): List<Bookmark>

    @Query("select * from Bookmark where issueId = :issueId and additionId = :additionId")
    suspend fun getAdditionBookmarks(issueId: String?, additionId: String?): List<Bookmark>

    @Query("delete from Bookmark where id = :id")
    suspend fun deleteBookmark(id: String?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmarks(bookmarks: List<Bookmark>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorites(favorites: List<IssueFavorite>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInterestCategories(categories: List<InterestCategory>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLibraryRecords(records: List<IssueLibraryStatus>?)

    /**
     * Picks the addition-level or issue-level bookmark list by whether additionId is null.
     */
    suspend fun getReadableBookmarks(issueId: String?, additionId: String?): List<Bookmark> {
        return if (additionId != null) {
            getAdditionBookmarks(issueId, additionId)
        } else {
            getIssueBookmarks(issueId)
        }
    }
}
