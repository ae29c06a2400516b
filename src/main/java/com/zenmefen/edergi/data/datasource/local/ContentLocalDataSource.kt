/*
 * Wraps a ContentRoomService and passes every content read and write straight through to it,
 * adding no caching, mapping or error handling of its own. Each method forwards its argument
 * unchanged and returns whatever the service returns, so the service alone decides what happens on
 * empty lists, duplicates or failures. Suspend members suspend the caller's coroutine while the
 * service works. The plain members run synchronously on whichever thread calls them. Three public
 * methods at the end are not part of ContentLocalDataSourceInterface and can only be reached
 * through this concrete type.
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
import com.zenmefen.edergi.data.service.local.content.ContentRoomService

/**
 * The injected service is the only state held, so several instances built on one service all
 * forward to that same object.
 */
class ContentLocalDataSource(private val service: ContentRoomService) : BaseLocalDataSource(), ContentLocalDataSourceInterface {

    /**
     * Not a suspend function, so the calling thread waits until the service write returns.
     */
    override fun setArticleViewCounts(allArticleViewCounts: List<ArticleViewCount>) = service.setAllArticleViewCounts(allArticleViewCounts)

    override fun getArticleViewCounts() = service.getAllArticleViewCounts()

    /**
     * Unlike setArticleViewCounts this takes a MutableList, and the same list object is handed to
     * the service, not a copy.
     */
    override fun insertAllArticleViewCounts(allArticleViewCounts: MutableList<ArticleViewCount>) = service.insertAllArticleViewCounts(allArticleViewCounts)

    override suspend fun setHoroscopes(horoscopes: List<Horoscope>) = service.setHoroscopes(horoscopes)

    override fun getHoroscopeInterpretationViewCounts(): List<HoroscopeInterpretationViewCount> = service.getHoroscopeInterpretationViewCounts()

    override suspend fun setHoroscopeInterpretations(horoscopeInterpretations: List<HoroscopeInterpretation>) = service.setHoroscopeInterpretations(horoscopeInterpretations)

    override fun setHoroscopeInterpretationViewCounts(horoscopeInterpretationViewCounts: List<HoroscopeInterpretationViewCount>) = service.setHoroscopeInterpretationViewCounts(horoscopeInterpretationViewCounts)

    /**
     * setMagazines, setNewspapers and insertPapers all take List<Paper> but call three different
     * service methods, so choosing the wrong one sends the papers down a different service path.
     */
    override suspend fun setMagazines(papers: List<Paper>) = service.setMagazines(papers)

    override suspend fun getHoroscopes(): List<Horoscope> = service.getHoroscopes()

    override suspend fun getHoroscopeInterpretation(): List<HoroscopeInterpretation> = service.getHoroscopeInterpretation()

    override suspend fun setSuggestedIssuesForUser(issues: List<SuggestedIssue>) = service.setSuggestedIssuesForUser(issues)

    override suspend fun getSuggestedIssuesForUser(): List<SuggestedIssue> = service.getSuggestedIssuesForUser()

    override suspend fun addReadIssue(issue: ReadIssue) = service.addReadIssue(issue)

    /**
     * Plain blocking lookup by issueId. The interface types the result as ReadIssue?, so callers
     * must handle null.
     */
    override fun getReadIssue(issueId: String) = service.getReadIssue(issueId)

    override suspend fun setBanners(banners: List<Banner>) = service.setBanners(banners)

    override suspend fun getBanners() = service.getBanners()

    /**
     * Synchronous twin of getCategories: both read categories from the service, but this one does
     * not suspend.
     */
    override fun getCategoriesSync() = service.getCategoriesSync()

    override suspend fun setNewsLetters(newsletters: List<Newsletter>) = service.setNewsLetters(newsletters)

    override fun getNewsLetters(): List<Newsletter> = service.getNewsLetters()

    override suspend fun setCategories(categories: List<Category>) = service.setCategories(categories)

    override suspend fun getCategories(): List<Category> = service.getCategories()

    override suspend fun setArticles(articles: List<Article>) = service.setArticles(articles)

    override fun getArticles(): List<Article> = service.getArticles()

    override suspend fun setInterviews(articles: List<Article>) = service.setInterviews(articles)

    override suspend fun getInterviews(): List<Article> = service.getInterviews()

    override suspend fun setDiscoverPages(discoverPages: List<DiscoverPage>) = service.setDiscoverPages(discoverPages)

    override suspend fun getDiscoverPages(): List<DiscoverPage> = service.getDiscoverPages()

    override suspend fun setNewspaperHeadlines(headlines: List<NewspaperHeadline>) = service.setNewspaperHeadlines(headlines)

    override suspend fun getNewspaperHeadlines(): List<NewspaperHeadline> = service.getNewspaperHeadlines()

    override suspend fun setNewspapers(papers: List<Paper>) = service.setNewspapers(papers)

    override suspend fun getNewspapers(): List<Paper> = service.getNewspapers()

    override suspend fun setPapersMeta(papers: List<PaperMeta>) = service.setPapersMeta(papers)

    override suspend fun getPapersMeta(): List<PaperMeta> = service.getPapersMeta()

    /**
     * Blocking twin of getPapersMeta, for callers that are not inside a coroutine.
     */
    override fun getPapersMetaSync(): List<PaperMeta> = service.getPapersMetaSync()

    /**
     * The code is passed through unchanged, and the service decides which papers match it.
     */
    override suspend fun getCategoryPapers(code: String): List<Paper> = service.getCategoryPapers(code)

    override suspend fun insertPapers(papers: List<Paper>) = service.insertPapers(papers)

    /**
     * The block body drops whatever the service call returns, so this override always yields Unit.
     */
    override suspend fun insertIssues(issues: List<Issue>) {
        service.insertIssues(issues)
    }

    /**
     * Not declared in the interface, so code holding only a ContentLocalDataSourceInterface cannot
     * call this method or the two after it.
     */
    fun insertIssue(issue: Issue) = service.insertIssue(issue)

    fun getAllIssues(): List<Issue> = service.getAllIssues()

    /**
     * Synchronous counterpart of getNewspaperHeadlines, also outside the interface.
     */
    fun getNewspaperHeadlinesSync(): List<NewspaperHeadline> = service.getNewspaperHeadlinesSync()

}
