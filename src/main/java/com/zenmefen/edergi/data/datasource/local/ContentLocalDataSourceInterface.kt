/*
 * Defines the contract for the local content store: a setter and getter for each content kind,
 * plus a few batch inserts and keyed lookups. Members marked suspend must be called from a
 * coroutine, while the others are plain blocking calls that any thread can make.
 * ContentLocalDataSource implements every member by forwarding it to a ContentRoomService.
 */
package com.zenmefen.edergi.data.datasource.local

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

interface ContentLocalDataSourceInterface {
    /**
     * The article view-count members and the horoscope view-count members are plain functions, so
     * the implementation runs them on the caller's thread.
     */
    fun setArticleViewCounts(allArticleViewCounts: List<ArticleViewCount>)

    fun getArticleViewCounts(): List<ArticleViewCount>

    /**
     * Takes a MutableList where the setter above takes a List, so callers must pass a mutable list
     * even if nothing changes it.
     */
    fun insertAllArticleViewCounts(allArticleViewCounts: MutableList<ArticleViewCount>)

    suspend fun setHoroscopes(horoscopes: List<Horoscope>)

    fun getHoroscopeInterpretationViewCounts(): List<HoroscopeInterpretationViewCount>

    suspend fun setHoroscopeInterpretations(horoscopeInterpretations: List<HoroscopeInterpretation>)

    fun setHoroscopeInterpretationViewCounts(horoscopeInterpretationViewCounts: List<HoroscopeInterpretationViewCount>)

    /**
     * One of three writers that take List<Paper>, alongside setNewspapers and insertPapers. Papers
     * are read back through getNewspapers and getCategoryPapers.
     */
    suspend fun setMagazines(papers: List<Paper>)

    suspend fun getHoroscopes(): List<Horoscope>

    suspend fun getHoroscopeInterpretation(): List<HoroscopeInterpretation>

    suspend fun setSuggestedIssuesForUser(issues: List<SuggestedIssue>)

    suspend fun getSuggestedIssuesForUser(): List<SuggestedIssue>

    suspend fun addReadIssue(issue: ReadIssue)

    /**
     * Nullable return: callers must handle the case where no ReadIssue exists for the given
     * issueId.
     */
    fun getReadIssue(issueId: String): ReadIssue?

    suspend fun getBanners(): List<Banner>

    suspend fun setBanners(banners: List<Banner>)

    /**
     * getCategoriesSync and getPapersMetaSync are blocking twins of getCategories and
     * getPapersMeta, for callers outside a coroutine.
     */
    fun getCategoriesSync(): List<Category>

    suspend fun setNewsLetters(newsletters: List<Newsletter>)

    fun getNewsLetters(): List<Newsletter>

    suspend fun setCategories(categories: List<Category>)

    suspend fun getCategories(): List<Category>

    suspend fun setArticles(articles: List<Article>)

    fun getArticles(): List<Article>

    /**
     * Interviews reuse the Article type but have their own setter and getter, kept apart from
     * setArticles and getArticles.
     */
    suspend fun setInterviews(articles: List<Article>)

    suspend fun getInterviews(): List<Article>

    suspend fun setDiscoverPages(discoverPages: List<DiscoverPage>)

    suspend fun getDiscoverPages(): List<DiscoverPage>

    suspend fun setNewspaperHeadlines(headlines: List<NewspaperHeadline>)

    suspend fun getNewspaperHeadlines(): List<NewspaperHeadline>

    suspend fun setNewspapers(papers: List<Paper>)

    suspend fun getNewspapers(): List<Paper>

    suspend fun setPapersMeta(papers: List<PaperMeta>)

    suspend fun getPapersMeta(): List<PaperMeta>

    fun getPapersMetaSync(): List<PaperMeta>

    /**
     * The code chooses which papers come back, and the implementation leaves the matching rule to
     * its service.
     */
    suspend fun getCategoryPapers(code: String): List<Paper>

    suspend fun insertPapers(papers: List<Paper>)

    /**
     * Batch insert only. The single-issue insertIssue and getAllIssues exist on
     * ContentLocalDataSource but are not declared here.
     */
    suspend fun insertIssues(issues: List<Issue>)

}
