/*
 * Declares the Retrofit endpoints for the content service: the discover page, articles and
 * interviews, categories, papers and issues, voice newsletters, banners, horoscopes, and the
 * mystery card, lottery and daily colour card. Each path is relative, so Retrofit resolves it
 * against the base URL of the instance that builds this interface. Every method is a suspend
 * function returning Response, so a non-2xx status comes back as an unsuccessful Response with a
 * null body rather than as an exception, while network failures still throw.
 */
package api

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentApi {

    @GET("content/client/discover-page")
    suspend fun getDiscoverPage(): Response<List<DiscoverPageDTO>>

    /**
     * Retrofit leaves a null categoryId, sorting, count or offset out of the query string.
     */
    @GET("content/client/article/articles")
    suspend fun getArticles(
        @Query("categoryId") categoryId: String?,
        @Query("sorting") sorting: String?,
        @Query("count") count: Int?,
        @Query("offset") offset: Int?
    ): Response<List<ArticleDTO>>

    /**
     * Takes the same four optional query parameters as getArticles, each left out when null, and
     * parses the body into the same ArticleDTO list.
     */
    @GET("content/client/article/interviews")
    suspend fun getInterviews(
        @Query("categoryId") categoryId: String?,
        @Query("sorting") sorting: String?,
        @Query("count") count: Int?,
        @Query("offset") offset: Int?
    ): Response<List<ArticleDTO>>

    @GET("content/client/category")
    suspend fun getCategories(): Response<List<CategoryDTO>>

    /**
     * With both arguments null the request goes out as a bare content/paper with no query string;
     * type is sent as its integer value.
     */
    @GET("content/paper")
    suspend fun getPapers(
        @Query("type") type: Int?,
        @Query("categoryId") categoryId: String?
    ): Response<List<PaperDTO>>

    @GET("content/paper/meta")
    suspend fun getPapersMeta(): Response<List<PaperMetaDTO>>

    /**
     * start and end are sent exactly as given; no format is checked or applied here.
     */
    @GET("content/client/VoiceNewsletter/newsletters")
    suspend fun getVoiceNewsletter(
        @Query("start") start: String?,
        @Query("end") end: String?
    ): Response<List<NewsletterDTO>>

    /**
     * The id list travels in the request body, serialized by the converter of the Retrofit
     * instance, not in the URL.
     */
    @POST("content/client/issues/issues")
    suspend fun getIssuesByIdList(
        @Body request: GetIssuesByIdListRequest
    ): Response<List<IssueDTO>>

    /**
     * The Kotlin parameter relation is sent under the query key related; either value may be null
     * and is then left out.
     */
    @GET("content/client/issues")
    suspend fun getIssues(
        @Query("paperId") paperId: String?,
        @Query("related") relation: String?
    ): Response<List<IssueDTO>>

    /**
     * issueId replaces the {issueId} segment of the path and is URL-encoded by Retrofit.
     */
    @GET("content/client/issues/issue/{issueId}")
    suspend fun getIssue(
        @Path("issueId") issueId: String
    ): Response<IssueDTO>

    @GET("content/client/issues/suggested-by-user")
    suspend fun getSuggestedIssuesForUser(): Response<List<IssueDTO>>

    @GET("content/client/issues/newspapers-headlines")
    suspend fun getNewspaperHeadlines(): Response<List<IssueDTO>>

    /**
     * Uses the same path substitution as getIssue; the id goes into the URL rather than the query
     * string.
     */
    @GET("content/client/article/related-articles/{articleId}")
    suspend fun getRelatedArticles(
        @Path("articleId") articleId: String
    ): Response<List<ArticleDTO>>

    @GET("content/client/article/related-interviews/{articleId}")
    suspend fun getRelatedInterviews(
        @Path("articleId") articleId: String
    ): Response<List<ArticleDTO>>

    /**
     * Returns view counts for all articles in one list, with no paging parameters.
     */
    @GET("content/client/article/all-view-counts")
    suspend fun getArticleViewCounts(): Response<List<ArticleViewCountDTO>>

    @GET("content/client/banner")
    suspend fun getBanners(): Response<List<BannerDTO>>

    @GET("content/client/horoscope")
    suspend fun getHoroscopes(): Response<List<HoroscopeDTO>>

    @GET("content/client/horoscope/interpretations")
    suspend fun getHoroscopeInterpretation(): Response<List<HoroscopeInterpretationDTO>>

    @GET("content/client/horoscope/all-view-counts")
    suspend fun getHoroscopeInterpretationViewCounts(): Response<List<HoroscopeInterpretationViewCountDTO>>

    @GET("content/client/horoscope/interpretations/{interpretationId}/related")
    suspend fun getRelatedHoroscopeInterpretations(
        @Path("interpretationId") interpretationId: String
    ): Response<List<HoroscopeInterpretationDTO>>

    /**
     * A parameterless GET whose body is parsed as a single MysteryCardDTO rather than a list.
     */
    @GET("content/client/mystery-card")
    suspend fun generateMysteryCard(): Response<MysteryCardDTO>

    @GET("content/client/lottery/single")
    suspend fun getLottery(): Response<LotteryDTO>

    /**
     * Also a parameterless GET, returning a single DailyColorCardDTO.
     */
    @GET("content/client/color-card")
    suspend fun createDailyColorCard(): Response<DailyColorCardDTO>
}
