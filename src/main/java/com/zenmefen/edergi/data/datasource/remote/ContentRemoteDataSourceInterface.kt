/*
 * Declares the suspending remote calls for reading content such as categories, issues, papers,
 * articles, interviews, newsletters, horoscopes and cards. Each call returns its DTO or DTO list
 * inside the shared Resource wrapper, and callers await a single Resource per call.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.request.content.GetIssuesByIdListRequest
import com.zenmefen.edergi.data.model.response.content.ArticleDTO
import com.zenmefen.edergi.data.model.response.content.ArticleViewCountDTO
import com.zenmefen.edergi.data.model.response.content.BannerDTO
import com.zenmefen.edergi.data.model.response.content.CategoryDTO
import com.zenmefen.edergi.data.model.response.content.DailyColorCardDTO
import com.zenmefen.edergi.data.model.response.content.DiscoverPageDTO
import com.zenmefen.edergi.data.model.response.content.HoroscopeDTO
import com.zenmefen.edergi.data.model.response.content.HoroscopeInterpretationDTO
import com.zenmefen.edergi.data.model.response.content.HoroscopeInterpretationViewCountDTO
import com.zenmefen.edergi.data.model.response.content.IssueDTO
import com.zenmefen.edergi.data.model.response.content.LotteryDTO
import com.zenmefen.edergi.data.model.response.content.MysteryCardDTO
import com.zenmefen.edergi.data.model.response.content.NewsletterDTO
import com.zenmefen.edergi.data.model.response.content.PaperDTO
import com.zenmefen.edergi.data.model.response.content.PaperMetaDTO

interface ContentRemoteDataSourceInterface {
    suspend fun getCategories(): Resource<List<CategoryDTO>>
    suspend fun getIssue(issueId: String): Resource<IssueDTO>
    suspend fun getBanners(): Resource<List<BannerDTO>>
    /**
     * Every filter and paging argument is nullable but has no default, so callers must pass each
     * one explicitly, even if only as null.
     */
    suspend fun getArticles(
        categoryId: String?,
        sorting: String?,
        count: Int?,
        offset: Int?
    ): Resource<List<ArticleDTO>>

    /**
     * Kotlin applies these null defaults to every implementation, which may not declare its own,
     * so a call such as getPapers(search = "x") leaves the other five filters null.
     */
    suspend fun getPapers(
        type: Int? = null,
        categoryId: String? = null,
        publisherId: Int? = null,
        search: String? = null,
        offset: Int? = null,
        count: Int? = null
    ): Resource<List<PaperDTO>>

    suspend fun getPapersMeta(): Resource<List<PaperMetaDTO>>

    suspend fun getRelatedArticles(articleId: String): Resource<List<ArticleDTO>>
    suspend fun getRelatedInterviews(articleId: String): Resource<List<ArticleDTO>>
    /**
     * Takes the same four arguments as getArticles and returns the same ArticleDTO list type.
     */
    suspend fun getInterviews(
        categoryId: String?,
        sorting: String?,
        count: Int?,
        offset: Int?
    ): Resource<List<ArticleDTO>>

    /**
     * Both range bounds are plain nullable strings; their format is left to the implementation.
     */
    suspend fun getVoiceNewsletter(start: String?, end: String?): Resource<List<NewsletterDTO>>

    suspend fun getLottery(): Resource<LotteryDTO>

    suspend fun getSuggestedIssuesForUser(): Resource<List<IssueDTO>>

    /**
     * Unlike the other lookups, the ids arrive wrapped in a request object rather than as plain
     * parameters.
     */
    suspend fun getIssuesByIdList(request: GetIssuesByIdListRequest): Resource<List<IssueDTO>>

    suspend fun getArticleViewCounts(): Resource<List<ArticleViewCountDTO>>

    suspend fun getNewspaperHeadlines(): Resource<List<IssueDTO>>

    suspend fun getIssues(paperId: String?, relation: String?): Resource<List<IssueDTO>>

    suspend fun getHoroscopes(): Resource<List<HoroscopeDTO>>

    /**
     * Takes no input and returns one DTO, unlike the list-returning reads around it;
     * generateMysteryCard below does the same.
     */
    suspend fun createDailyColorCard(): Resource<DailyColorCardDTO>

    suspend fun generateMysteryCard(): Resource<MysteryCardDTO>

    suspend fun getDiscoverPage(): Resource<List<DiscoverPageDTO>>

    suspend fun getHoroscopeInterpretation(): Resource<List<HoroscopeInterpretationDTO>>
    suspend fun getHoroscopeInterpretationViewCounts(): Resource<List<HoroscopeInterpretationViewCountDTO>>

    suspend fun getRelatedHoroscopeInterpretations(interpretationId: String): Resource<List<HoroscopeInterpretationDTO>>
}
