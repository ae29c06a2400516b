/*
 * Adapts ContentApi to ContentRemoteDataSourceInterface. Every override here makes exactly one
 * ContentApi call inside the getResult block inherited from BaseRemoteDataSource, and returns the
 * Resource that getResult produces. Arguments reach the service unchanged, so a null optional
 * filter is sent to the service as null. This class holds no mutable state of its own, so its
 * methods can be called in any order.
 */
package com.zenmefen.edergi.data.datasource.remote

import api.ContentApi
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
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
import com.google.gson.Gson

/**
 * gson is a plain constructor parameter rather than a property, so it is handed only to
 * BaseRemoteDataSource and is not kept by this class.
 */
class ContentRemoteDataSource (
    private val service: ContentApi,
    gson: Gson
): BaseRemoteDataSource(gson), ContentRemoteDataSourceInterface{

    /**
     * The service call is wrapped in a lambda, so it runs inside getResult rather than before it;
     * every method below follows this same pattern.
     */
    override suspend fun createDailyColorCard(): Resource<DailyColorCardDTO> =
        getResult{ service.createDailyColorCard() }

    override suspend fun generateMysteryCard(): Resource<MysteryCardDTO> =
        getResult{ service.generateMysteryCard() }

    override suspend fun getArticleViewCounts(): Resource<List<ArticleViewCountDTO>> =
        getResult{ service.getArticleViewCounts() }

    /**
     * All four filters are nullable and are forwarded in the same order: categoryId, sorting,
     * count, offset. Paging here lists count before offset, while getPapers' signature lists
     * offset before count.
     */
    override suspend fun getArticles(
        categoryId: String?,
        sorting: String?,
        count: Int?,
        offset: Int?
    ): Resource<List<ArticleDTO>> = getResult{ service.getArticles(categoryId, sorting, count, offset) }

    override suspend fun getBanners(): Resource<List<BannerDTO>> =
        getResult{ service.getBanners() }

    override suspend fun getCategories(): Resource<List<CategoryDTO>> =
        getResult{ service.getCategories() }

    override suspend fun getDiscoverPage(): Resource<List<DiscoverPageDTO>> =
        getResult{ service.getDiscoverPage() }

    override suspend fun getHoroscopeInterpretation(): Resource<List<HoroscopeInterpretationDTO>> =
        getResult{ service.getHoroscopeInterpretation() }

    override suspend fun getHoroscopeInterpretationViewCounts(): Resource<List<HoroscopeInterpretationViewCountDTO>> =
        getResult{ service.getHoroscopeInterpretationViewCounts() }

    override suspend fun getHoroscopes(): Resource<List<HoroscopeDTO>> =
        getResult{ service.getHoroscopes() }

    /**
     * Takes the same filters as getArticles and also returns ArticleDTO items, but it calls the
     * service's separate interviews endpoint.
     */
    override suspend fun getInterviews(
        categoryId: String?,
        sorting: String?,
        count: Int?,
        offset: Int?
    ): Resource<List<ArticleDTO>> = getResult{ service.getInterviews(categoryId, sorting, count, offset) }

    /**
     * issueId is non-null and yields a single IssueDTO, unlike the list-returning issue methods
     * around it.
     */
    override suspend fun getIssue(issueId: String): Resource<IssueDTO> =
        getResult{ service.getIssue(issueId) }

    /**
     * Both filters are nullable and are passed through unchanged; no defaults are filled in here.
     */
    override suspend fun getIssues(
        paperId: String?,
        relation: String?
    ): Resource<List<IssueDTO>> = getResult{ service.getIssues(paperId, relation) }

    /**
     * The request object is sent as is, so any limits on the id list are left to the service.
     */
    override suspend fun getIssuesByIdList(request: GetIssuesByIdListRequest): Resource<List<IssueDTO>> =
        getResult{ service.getIssuesByIdList(request) }

    override suspend fun getLottery(): Resource<LotteryDTO> =
        getResult{ service.getLottery() }

    /**
     * Headlines come back as IssueDTO items, the same model that the other issue methods use.
     */
    override suspend fun getNewspaperHeadlines(): Resource<List<IssueDTO>> =
        getResult{ service.getNewspaperHeadlines() }

    // Only type and categoryId are forwarded to the service.
    override suspend fun getPapers(
        type: Int?,
        categoryId: String?,
        publisherId: Int?,
        search: String?,
        offset: Int?,
        count: Int?
    ): Resource<List<PaperDTO>> = getResult{ service.getPapers(type, categoryId) }

    override suspend fun getPapersMeta(): Resource<List<PaperMetaDTO>> =
        getResult{ service.getPapersMeta() }

    /**
     * Keyed by a non-null article id; getRelatedInterviews below also takes an article id and
     * returns ArticleDTO.
     */
    override suspend fun getRelatedArticles(articleId: String): Resource<List<ArticleDTO>> =
        getResult{ service.getRelatedArticles(articleId) }

    override suspend fun getRelatedHoroscopeInterpretations(interpretationId: String): Resource<List<HoroscopeInterpretationDTO>> =
        getResult{ service.getRelatedHoroscopeInterpretations(interpretationId) }

    override suspend fun getRelatedInterviews(articleId: String): Resource<List<ArticleDTO>> =
        getResult{ service.getRelatedInterviews(articleId) }

    /**
     * No user identifier is passed from here; the service call takes no arguments.
     */
    override suspend fun getSuggestedIssuesForUser(): Resource<List<IssueDTO>> =
        getResult{ service.getSuggestedIssuesForUser() }

    /**
     * start and end are nullable strings forwarded without parsing or validation, so their format
     * is whatever the service expects.
     */
    override suspend fun getVoiceNewsletter(
        start: String?,
        end: String?
    ): Resource<List<NewsletterDTO>> = getResult{ service.getVoiceNewsletter(start, end) }

}
