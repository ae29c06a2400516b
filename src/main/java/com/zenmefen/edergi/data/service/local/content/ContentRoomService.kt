/*
 * Room data-access interface that caches the app's content in local tables. Select queries read a
 * whole table or the rows of one type, REPLACE inserts write lists, and delete queries empty a
 * table or remove one type's rows. Each set method runs a clear and an insert inside one Room
 * transaction, so a refresh swaps a table's content in a single step. The Paper and Article tables
 * each hold several kinds of rows, told apart by their type column, so their clear and set methods
 * touch only one kind. Non-suspend methods block the calling thread, while suspend ones run on
 * Room's own query executor.
 */
package com.zenmefen.edergi.data.service.local.content

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.entity.content.ReadIssue
import com.zenmefen.edergi.data.model.entity.content.SuggestedIssue

@Dao
interface ContentRoomService {

    @Query("select * from Category")
    suspend fun getCategories(): List<Category>

    /**
     * Runs the same query as getCategories but blocks the caller. Room rejects such calls on the
     * main thread unless the database was built to allow main-thread queries.
     */
    @Query("select * from Category")
    fun getCategoriesSync(): List<Category>

    /**
     * Also feeds getCategoryPapers, which loads this whole table and filters it in memory, so its
     * cost grows with the number of papers, not the number of matches.
     */
    @Query("select * from Paper")
    suspend fun getAllPapers(): List<Paper>

    /**
     * Matches the type column exactly, so rows of any other type, such as the 'Magazine' rows that
     * clearMagazines removes, are left out.
     */
    @Query("select * from Paper where type = 'Newspaper'")
    suspend fun getNewspapers(): List<Paper>

    // Papers without categories are skipped.
    suspend fun getCategoryPapers(categoryCode: String): List<Paper>
        = getAllPapers().filter{ it.categories?.contains(categoryCode) == true }

    /**
     * Returns only rows typed 'Article'. Interviews live in the same table and come from
     * getInterviews. Unlike most readers here, this one blocks the caller.
     */
    @Query("select * from Article where type = 'Article'")
    fun getArticles(): List<Article>

    @Query("select * from Article where type = 'Interview'")
    suspend fun getInterviews(): List<Article>

    @Query("select * from Horoscope")
    suspend fun getHoroscopes(): List<Horoscope>

    @Query("select * from HoroscopeInterpretation")
    suspend fun getHoroscopeInterpretation(): List<HoroscopeInterpretation>

    @Query("select * from Banner")
    suspend fun getBanners() : List<Banner>

    @Query("select * from DiscoverPage")
    suspend fun getDiscoverPages() : List<DiscoverPage>

    @Query("select * from HoroscopeInterpretationViewCount")
    fun getHoroscopeInterpretationViewCounts() : List<HoroscopeInterpretationViewCount>

    @Query("select * from ArticleViewCount")
    fun getAllArticleViewCounts() : List<ArticleViewCount>

    @Query("select * from SuggestedIssue")
    suspend fun getSuggestedIssuesForUser() : List<SuggestedIssue>

    @Query("select * from PaperMeta")
    suspend fun getPapersMeta() : List<PaperMeta>

    @Query("select * from PaperMeta")
    fun getPapersMetaSync() : List<PaperMeta>

    @Query("select * from Newsletter")
    fun getNewsLetters() : List<Newsletter>

    /**
     * Returns null when no ReadIssue has that id. addReadIssue writes these rows.
     */
    @Query("select * from ReadIssue where id = :issueId")
    fun getReadIssue(issueId: String) : ReadIssue?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllArticleViewCounts(allArticleViewCounts: List<ArticleViewCount>)

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one written. If
     * one list holds duplicate keys, the later item wins because items are inserted in order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHoroscopeInterpretationViewCounts(horoscopeInterpretationViewCounts: List<HoroscopeInterpretationViewCount>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBanners(banners: List<Banner>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDiscoverPages(discoverPages: List<DiscoverPage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPapers(papers: List<Paper>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticles(articles: List<Article>)

    /**
     * Writes to the same Article table as insertArticles. Each row's own type value decides
     * whether getArticles or getInterviews returns it later.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInterviews(articles: List<Article>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHoroscopes(horoscopes: List<Horoscope>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHoroscopeInterpretation(horoscopes: List<HoroscopeInterpretation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewsLetters(newsletters: List<Newsletter>)

    /**
     * Room returns one row id per inserted item, in list order. setSuggestedIssuesForUser ignores
     * these ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuggestedIssuesForUser(issues: List<SuggestedIssue>) : List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPapersMeta(papers: List<PaperMeta>)

    /**
     * This interface has no delete for Issue, so issue rows only accumulate or are overwritten by
     * key. insertIssue is the blocking form for a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIssues(issues: List<Issue>) : List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIssue(issue: Issue)

    @Query("select * from Issue")
    fun getAllIssues(): List<Issue>

    @Query("SELECT * FROM NewspaperHeadline")
    fun getNewspaperHeadlinesSync(): List<NewspaperHeadline>

    @Query("delete from Category")
    suspend fun clearCategories()

    /**
     * Deletes only 'Newspaper' rows, so a newspaper refresh and a magazine refresh don't erase
     * each other's papers.
     */
    @Query("delete from Paper where type = 'Newspaper'")
    suspend fun clearNewspapers()

    @Query("delete from Paper where type = 'Magazine'")
    suspend fun clearMagazines()

    @Query("delete from Newsletter ")
    suspend fun clearNewsLetters()

    @Query("delete from Article where type = 'Article'")
    suspend fun clearArticles()

    @Query("delete from Article where type = 'Interview'")
    suspend fun clearInterviews()

    @Query("delete from Horoscope")
    suspend fun clearHoroscopes()

    @Query("delete from HoroscopeInterpretation")
    suspend fun clearHoroscopeInterpretation()

    @Query("delete from Banner")
    suspend fun clearBanners()

    @Query("delete from DiscoverPage")
    suspend fun clearDiscoverPages()

    @Query("delete from ArticleViewCount")
    fun clearAllArticleViewCounts()

    @Query("delete from HoroscopeInterpretationViewCount")
    fun clearHoroscopeInterpretationViewCounts()

    @Query("delete from SuggestedIssue")
    suspend fun clearSuggestedIssuesForUser()

    @Query("delete from PaperMeta")
    suspend fun clearPapersMeta()

    /**
     * The content kept for the signed-in user: the issues suggested to them.
     */
    @Query("delete from SuggestedIssue")
    fun clearAllUserRecords()

    /**
     * Room runs the clear and the insert in one transaction. If the insert throws, the delete is
     * rolled back, and readers never see the empty table in between. Passing an empty list leaves
     * the table empty.
     */
    @Transaction
    suspend fun setCategories(categories: List<Category>) {
        clearCategories()
        insertCategories(categories)
    }

    @Transaction
    suspend fun setNewspapers(papers: List<Paper>) {
        // Clears only newspaper rows before inserting. Example: with 5 newspapers and 4 magazines
        // stored, passing 3 papers leaves those 3 plus the 4 magazines. It leaves fewer if a new
        // paper shares a magazine's key, because REPLACE overwrites that row.
        clearNewspapers()
        insertPapers(papers)
    }

    @Transaction
    suspend fun setMagazines(papers: List<Paper>) {
        // Works the same way as setNewspapers but for 'Magazine' rows, and shares insertPapers
        // with it.
        clearMagazines()
        insertPapers(papers)
    }

    @Transaction
    suspend fun setNewsLetters(newsletters: List<Newsletter>) {
        clearNewsLetters()
        insertNewsLetters(newsletters)
    }

    @Transaction
    suspend fun setArticles(articles: List<Article>) {
        // Clears only 'Article' rows, so stored interviews survive an article refresh.
        // setInterviews does the reverse.
        clearArticles()
        insertArticles(articles)
    }

    @Transaction
    suspend fun setInterviews(articles: List<Article>) {
        clearInterviews()
        insertInterviews(articles)
    }

    @Transaction
    suspend fun setHoroscopes(horoscopes: List<Horoscope>) {
        clearHoroscopes()
        insertHoroscopes(horoscopes)
    }

    @Transaction
    suspend fun setHoroscopeInterpretations(horoscopeInterpretations: List<HoroscopeInterpretation>) {
        clearHoroscopeInterpretation()
        insertHoroscopeInterpretation(horoscopeInterpretations)
    }

    @Transaction
    suspend fun setBanners(banners: List<Banner>) {
        clearBanners()
        insertBanners(banners)
    }

    @Transaction
    suspend fun setDiscoverPages(discoverPages: List<DiscoverPage>) {
        clearDiscoverPages()
        insertDiscoverPages(discoverPages)
    }

    /**
     * This transaction blocks the caller, unlike the suspend setters, so it must be called off the
     * main thread.
     */
    @Transaction
    fun setAllArticleViewCounts(allArticleViewCounts: List<ArticleViewCount>) {
        clearAllArticleViewCounts()
        insertAllArticleViewCounts(allArticleViewCounts)
    }

    @Transaction
    fun setHoroscopeInterpretationViewCounts(horoscopeInterpretationViewCounts: List<HoroscopeInterpretationViewCount>) {
        clearHoroscopeInterpretationViewCounts()
        insertHoroscopeInterpretationViewCounts(horoscopeInterpretationViewCounts)
    }

    @Transaction
    suspend fun setSuggestedIssuesForUser(issues: List<SuggestedIssue>) {
        clearSuggestedIssuesForUser()
        insertSuggestedIssuesForUser(issues)
    }

    @Transaction
    suspend fun setPapersMeta(papers: List<PaperMeta>) {
        clearPapersMeta()
        insertPapersMeta(papers)
    }

    /**
     * Reading the same issue again overwrites the earlier row instead of failing on the key
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addReadIssue(issue : ReadIssue)

    /**
     * Suspend version of getNewspaperHeadlinesSync, running the same query.
     */
    @Query("SELECT * FROM NewspaperHeadline")
    suspend fun getNewspaperHeadlines(): List<NewspaperHeadline>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewspaperHeadlines(headlines: List<NewspaperHeadline>)

    @Query("DELETE FROM NewspaperHeadline")
    suspend fun clearNewspaperHeadlines()

    @Transaction
    suspend fun setNewspaperHeadlines(headlines: List<NewspaperHeadline>) {
        // Uses the same clear-then-insert transaction as the other setters, here for the headline
        // table.
        clearNewspaperHeadlines()
        insertNewspaperHeadlines(headlines)
    }
}
